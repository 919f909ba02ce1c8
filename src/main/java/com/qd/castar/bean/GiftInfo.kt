/*
 * Immutable value holder for four text fields plus a list of Country entries.
 */
package com.qd.castar.bean

data class GiftInfo(
    val name: String,
    val pic: String,
    val desc: String,
    val info: String,
    val country: List<Country>
)
