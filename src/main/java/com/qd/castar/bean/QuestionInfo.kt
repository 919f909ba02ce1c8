/*
 * Groups a titled question with its option list and a changeable chosen id.
 */
package com.qd.castar.bean

data class QuestionInfo(
    val list: List<QuestionItem>,
    val question_id: Int,
    val question_title: String,
    var chooseId:Int=0
)
