/*
 * Immutable holder of four String fields and four Int fields, compared by value as a data class.
 */
package com.qd.castar.bean

data class InitInfo(
    val client_privacy: String,
    val client_user: String,
    val personal_center_url: String,
    val is_sign_in: Int,
    val income_pro: Int,
    val activity_url: String,
    val show_x: Int,
    val show_facebook: Int,
)
