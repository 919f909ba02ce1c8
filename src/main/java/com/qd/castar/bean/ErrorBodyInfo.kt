/*
 * Immutable record pairing an Int code with a String msg.
 */
package com.qd.castar.bean

data class ErrorBodyInfo(
    val code: Int,
    val msg: String
)
