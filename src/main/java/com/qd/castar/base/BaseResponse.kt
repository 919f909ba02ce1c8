/*
 * Generic wrapper holding a payload, a numeric code and a message, all nullable, with defaults of
 * null, 0 and empty.
 */
package com.qd.castar.base

open class BaseResponse<T>(val data: T? = null, val code: Int? = 0, val msg: String? = "")
