/*
 * Immutable single-field data class wrapping one Int, user_chance.
 */
package com.qd.castar.bean

data class LeftDrawTimesInfo(
    val user_chance: Int
)
