/*
 * Immutable invite counters plus a bind flag; no relation between the counts is enforced.
 */
package com.qd.castar.bean

data class UserInviteInfo(
    val chance: Int, //剩余领取次数
    val invited_users: Int,
    val obtained: Int,  //已领取人数
    val people: Int,  //可领取总人数
    val per: Int,
    val bind: Boolean
)
