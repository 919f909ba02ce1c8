/*
 * Holds one rule entry with an id, a type string, a title and desc text.
 */
package com.qd.castar.bean

data class RuleInfo(val id: Int, val type: String,  val title:String,val desc: String)
