/*
 * Immutable sign-in record: a claimed flag plus a claimable count, compared by value.
 */
package com.qd.castar.bean

data class SignInfo(
    val is_sign: Boolean, //是否已领
    val sign_num: Int  //可领取次数
)
