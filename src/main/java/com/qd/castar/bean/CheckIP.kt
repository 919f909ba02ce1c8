/*
 * Data class carrying a single integer field, is_cn.
 */
package com.qd.castar.bean

data class CheckIP (
    val is_cn: Int
)
