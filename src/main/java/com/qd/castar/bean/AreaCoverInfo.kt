/*
 * Pairs two lists of AreaInfo, named list and popular, compared by value.
 */
package com.qd.castar.bean

data class AreaCoverInfo(
    val list: List<AreaInfo>,
    val popular: List<AreaInfo>
)
