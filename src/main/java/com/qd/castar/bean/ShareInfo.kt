/*
 * Holds share content as seven fields, each typed as a String.
 */
package com.qd.castar.bean

data class ShareInfo(
    val id: String,
    val type: String,
    val content: String,
    val pic: String,
    val url: String,
    val status: String,
    val video: String
)
