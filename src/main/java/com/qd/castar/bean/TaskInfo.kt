/*
 * Immutable task record; status, repeat and reward are plain ints that the class leaves unchecked.
 */
package com.qd.castar.bean

data class TaskInfo(
    val button: String,
    val desc: String,
    val icon: String,
    val repeat: Int,
    val reward: Int,
    val status: Int,
    val title: String,
    val url: String,
    val message: String,
    val type: String
)
