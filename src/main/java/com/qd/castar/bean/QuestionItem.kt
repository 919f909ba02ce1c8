/*
 * Holds one option's id and text, plus the id of its question.
 */
package com.qd.castar.bean

data class QuestionItem(
    val option_id: Int,
    val option_text: String,
    val question_id: Int
)
