/*
 * Pairs a Long date value with a Boolean sign flag.
 */
package com.qd.castar.bean

data class SignDayInfo (val date:Long,val sign:Boolean)
