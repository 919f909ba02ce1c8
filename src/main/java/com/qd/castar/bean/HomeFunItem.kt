/*
 * Immutable holder of title and image strings plus a list of content strings.
 */
package com.qd.castar.bean

data class HomeFunItem(
    val content: List<String>,
    val image: String,
    val title: String
)
