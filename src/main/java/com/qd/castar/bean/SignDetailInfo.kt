/*
 * Combines integer sign totals with per-day SignDayInfo entries and SignConf settings.
 */
package com.qd.castar.bean

/**
 * Only day_sign is var, so that list can be replaced while the other fields stay fixed.
 */
data class SignDetailInfo(val day_income: Int, var day_sign: List<SignDayInfo>, val sign_conf: List<SignConf>, val sign_income: Int, val sign_num: Int)
