/*
 * Runs a four-option multiple-choice questionnaire, one question at a time. initData requests the
 * question list, and onSuccess stores it and draws the first question. Tapping an option row
 * records that option's id on the current QuestionInfo, and setItemChoose then redraws the check
 * icons and the prev/next styling. Next moves on only after the current question has an answer; on
 * the last question it shows a loading popup and submits every question/option pair as a JSON
 * array. The activity is its own WebCallback and tells its two requests apart by the name string
 * passed to sendRequest; onFailure only dismisses the popup.
 */
package com.qd.castar.activity

import android.content.Intent
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.QuestionInfo
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityQuestionContentBinding

@Deprecated("弃用")
class QuestionContentActivity : BaseActivity<ActivityQuestionContentBinding>(R.layout.activity_question_content),
    WebCallback<Any?> {

    //问卷问题列表
    val WEB_QUESTION_LIST = "WEB_QUESTION_LIST"

    //提交问卷
    val WEB_SUBMIT_QUESTION = "WEB_SUBMIT_QUESTION"

    /**
     * Filled once from the list response. Every entry is read at option indices 0 to 3, so each
     * question must carry at least four options.
     */
    var questionList: MutableList<QuestionInfo> = mutableListOf()
    /**
     * Zero-based index of the shown question. Only prev and next change it, and they keep it
     * within 0 to size - 1.
     */
    var curPosition = 0 // 当前指向

    //当前dialog
    var loadingDialog: BasePopupView? = null

    override fun initView() {
        initTitle()
        binding.llItem1.setOnClickListener(onClick)
        binding.llItem2.setOnClickListener(onClick)
        binding.llItem3.setOnClickListener(onClick)
        binding.llItem4.setOnClickListener(onClick)
        binding.tvPre.setOnClickListener(onClick)
        binding.tvNext.setOnClickListener(onClick)
    }


    /**
     * One listener serves all six clickable views and dispatches on the view id.
     */
    var onClick = View.OnClickListener {
        when (it.id) {
            R.id.tv_pre -> {
                if (questionList.isEmpty()) {//没初始化成功，不执行操作
                    return@OnClickListener
                }
                // Stepping back keeps earlier answers, because chooseId is stored on each
                // QuestionInfo and not in the views.
                if (curPosition > 0) {
                    curPosition--
                    setCurrentUI()
                }
            }
            R.id.tv_next -> {
                if (questionList.isNotEmpty()) {
                    // A chooseId above zero counts as answered, so option ids must be positive.
                    // For example, with 5 questions and curPosition 4, an answered question
                    // submits instead of advancing.
                    if (questionList[curPosition].chooseId > 0) { //已选中
                        if (curPosition == questionList.size - 1) {//最后一题
                            // The popup is kept so that onSuccess or onFailure of the submit can
                            // dismiss it.
                            loadingDialog = XPopup.Builder(this).asLoading(resources.getString(R.string.loading)).show()
                            submit()
                        } else {//正常下一题
                            curPosition++
                            setCurrentUI()
                        }
                    } else {//没选中
                        showToast(resources.getString(R.string.answer_question))
                    }
                }
            }
            R.id.ll_item1 -> {
                //根据当前position指向 整理好出题数据，每个题有四个选项，设置当前题选项id为所选的id
                questionList[curPosition].chooseId = questionList[curPosition].list[0].option_id
                setItemChoose()
            }
            R.id.ll_item2 -> {
                questionList[curPosition].chooseId = questionList[curPosition].list[1].option_id
                setItemChoose()
            }
            R.id.ll_item3 -> {
                questionList[curPosition].chooseId = questionList[curPosition].list[2].option_id
                setItemChoose()
            }
            R.id.ll_item4 -> {
                questionList[curPosition].chooseId = questionList[curPosition].list[3].option_id
                setItemChoose()
            }
        }
    }

    /**
     * 提交题目答案
     */
    private fun submit() {
        // Builds, for example, [{"question_id":3,"option_id":12}, ...], with one object per
        // question in list order, then sends it as a string.
        val postArray = JsonArray()
        questionList.forEach {
            val item = JsonObject()
            item.addProperty("question_id", it.question_id)
            item.addProperty("option_id", it.chooseId)
            postArray.add(item)
        }
        LJWeb.sendRequest(LJWeb.service.submitQuestion(postArray.toString()), WEB_SUBMIT_QUESTION, this)
    }

    /**
     * 设置当前问题显示
     */
    private fun setCurrentUI() {
        //设置当前题号和总题数
        binding.tvPosition.text = (curPosition + 1).toString()
        // For example, curPosition 2 of 5 questions shows "3" and "/5".
        binding.tvCount.text = "/" + questionList.size

        //设置一个问题中的标题和四个选项
        val question = questionList[curPosition]
        binding.tvQuesTitle.text = question.question_title
        binding.tvItem1.text = question.list[0].option_text
        binding.tvItem2.text = question.list[1].option_text
        binding.tvItem3.text = question.list[2].option_text
        binding.tvItem4.text = question.list[3].option_text
        // setItemChoose also calls setButton, so this one call refreshes both the icons and the
        // buttons.
        setItemChoose()
    }

    /**
     * 设置底部按钮
     */
    private fun setButton() { //根据当前题目的位置不同控制上一题、下一题按钮样式
        // The label is reset first, so moving back from the last question restores the "next"
        // text.
        binding.tvNext.text = resources.getString(R.string.next_question)
        // Prev is selected everywhere except the first question. Next is selected only when the
        // current question has an answer, and it reads "submit" only on an answered last question.
        if (curPosition == 0) {
            binding.tvPre.isSelected = false
            if (questionList[curPosition].chooseId > 0) binding.tvNext.isSelected = true
            else binding.tvNext.isSelected = false
        } else if (curPosition == questionList.size - 1) {
            binding.tvPre.isSelected = true

            if (questionList[curPosition].chooseId > 0) {
                binding.tvNext.isSelected = true
                binding.tvNext.text = resources.getString(R.string.submit)
            } else binding.tvNext.isSelected = false
        } else {
            binding.tvPre.isSelected = true
            if (questionList[curPosition].chooseId > 0) binding.tvNext.isSelected = true
            else binding.tvNext.isSelected = false
        }
    }

    /**
     * 设置图标显示样式
     */
    private fun setItemChoose() {
        //item1~item2~item3~item4,只会选中其一

        //先全部设为没选中
        binding.ivCheck1.setImageResource(R.mipmap.ic_uncheck)
        binding.ivCheck2.setImageResource(R.mipmap.ic_uncheck)
        binding.ivCheck3.setImageResource(R.mipmap.ic_uncheck)
        binding.ivCheck4.setImageResource(R.mipmap.ic_uncheck)

        if (questionList[curPosition].list[0].option_id == questionList[curPosition].chooseId) {
            //选中第一个选项
            binding.ivCheck1.setImageResource(R.mipmap.ic_check)
        } else if (questionList[curPosition].list[1].option_id == questionList[curPosition].chooseId) {
            //选中第二个选项
            binding.ivCheck2.setImageResource(R.mipmap.ic_check)
        } else if (questionList[curPosition].list[2].option_id == questionList[curPosition].chooseId) {
            binding.ivCheck3.setImageResource(R.mipmap.ic_check)
        } else if (questionList[curPosition].list[3].option_id == questionList[curPosition].chooseId) {
            binding.ivCheck4.setImageResource(R.mipmap.ic_check)
        }
        setButton()
    }

    override fun initData() {
        // The questions are drawn only once this request succeeds.
        getQuestionList()
    }

    /**
     * 获取问卷列表
     */
    private fun getQuestionList() {
        LJWeb.sendRequest(LJWeb.service.getQuestionList(), WEB_QUESTION_LIST, this)
    }


    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.titleContainer.tvBaseTitle.text = ""
    }

    override fun onSuccess(methodName: String, message: String, result: Any?) {
        if (methodName == WEB_QUESTION_LIST) {
            binding.llContent.visibility = View.VISIBLE
            // The response is appended to the list, and the content area is shown only now that
            // there is data to draw.
            questionList.addAll(result as MutableList<QuestionInfo>)
            setCurrentUI()
        } else if (methodName == WEB_SUBMIT_QUESTION) {
            loadingDialog?.dismiss()
            // The success screen starts before this activity finishes, so the user lands on it.
            startActivity(Intent(this, QuestionSuccessActivity::class.java))
            finish()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String) {
        // The same handler serves both requests. Before any submit loadingDialog is null, so a
        // failed list request changes nothing.
        loadingDialog?.dismiss()
    }
}
