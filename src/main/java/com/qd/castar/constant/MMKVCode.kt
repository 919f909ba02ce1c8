/*
 * Shared string keys, each identical to its own property name, so every reader and writer of an
 * entry uses one spelling.
 */
package com.qd.castar.constant

object MMKVCode {
    val USER_SESSION = "USER_SESSION"
    val USER_INFO = "USER_INFO"
    val INIT_INFO = "INIT_INFO"
    val FLOW_DATA = "FLOW_DATA"
    val OPEN_TITLE = "OPEN_TITLE"
    val QUESTION_INFO = "QUESTION_INFO"
    val SHOW_GUIDE = "SHOW_GUIDE"
    val AREA_HISTORY = "AREA_HISTORY"
    val WITHDRAW_INFO = "WITHDRAW_INFO"
    val INVITE_INFO = "INVITE_INFO"
    val IDEA_DATA = "IDEA_DATA"
}
