/*
 * Immutable holder; month and total amounts are Double, while the yesterday amounts and both _s
 * fields are String.
 */
package com.qd.castar.bean

data class FlowData(
    val month_flow: Double,
    val month_income: Double,
    val total_flow: Double,
    val total_income: Double,
    val month_flow_s: String,
    val yesterday_flow: String,
    val yesterday_income: String,
    val yesterday_flow_s: String
)
