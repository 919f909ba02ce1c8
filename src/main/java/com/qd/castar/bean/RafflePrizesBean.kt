/*
 * Holds an id, a lottery_chance_id and an integer created_at value.
 */
package com.qd.castar.bean

data class RafflePrizesBean(val id: Int,val lottery_chance_id:Int,val created_at: Int)
