/*
 * Immutable holder pairing a session String with a nested UserInfo object.
 */
package com.qd.castar.bean

data class LoginInfo(
    val session: String,
    val user: UserInfo
)
