/*
 * Immutable user profile; data-class equality, hashing and copy cover all twelve fields.
 */
package com.qd.castar.bean

data class UserInfo(
    val email: String,
    val id: Int,
    val is_guid: String,
    val nickname: String,
    val username: String,
    val max_flow: Int,
    val mobile_data: Boolean,
    val reg_time: Long,
    val inviter_code: String,
    val today_double: Boolean,
    val first_name: String,
    val last_name: String
)
