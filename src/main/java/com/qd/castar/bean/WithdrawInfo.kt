/*
 * Immutable income and withdrawal figures, all Int values except the notice text.
 */
package com.qd.castar.bean

data class WithdrawInfo(
    val month_income: Int,
    val remaining_amount: Int,
    val total_income: Int,
    val flow_income: Int,
    val withdraw_amount: Int,
    val withdraw_notice: String
)
