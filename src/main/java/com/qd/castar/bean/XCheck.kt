/*
 * Mutable pair of an email string and a reg Boolean flag.
 */
package com.qd.castar.bean

data class XCheck(var email: String,var reg: Boolean)
