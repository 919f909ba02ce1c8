/*
 * Pairs a day number with an id and an integer income amount.
 */
package com.qd.castar.bean

data class SignConf(val day: Int, val id: Int, val income: Int)
