/*
 * Immutable holder of four String fields and one Int count, successful_invitations.
 */
package com.qd.castar.bean

data class InviteInfo(
    val benefits: String,
    val invite_code: String,
    val invite_link: String,
    val lottery: String,
    val successful_invitations: Int
)
