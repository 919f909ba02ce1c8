/*
 * Immutable pair of concise and verbose Strings; equality compares both fields.
 */
package com.qd.castar.bean

data class DescInfo(
    val concise: String,
    val verbose: String
)
