/*
 * Generic immutable holder of two item lists plus total, count and total_page integers.
 */
package com.qd.castar.bean

data class CoverInfo<T>(
    val lists: List<T>,
    val list:List<T>,
    val total:Int,
    val count:Int,
    val total_page:Int)
