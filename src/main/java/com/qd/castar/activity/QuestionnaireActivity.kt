/*
 * Intro screen for the questionnaire. It shows a reward description read from MMKVUtils and loads
 * the question detail list into lvContent through HomeFunChildAdapter. The start button opens
 * QuestionContentActivity and closes this screen. Its footer text is made tappable: changeText
 * puts a ClickableSpan on every occurrence of the terms and data-policy strings, and each span
 * opens the user or privacy URL from the stored init info with an ACTION_VIEW intent. The spans
 * react to taps only because LinkMovementMethod is set, and the transparent highlight color hides
 * the press highlight.
 */
package com.qd.castar.activity

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.qd.castar.adapter.HomeFunChildAdapter
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.HomeFunInfo
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityQuestionnaireBinding

@Deprecated("弃用")
class QuestionnaireActivity : BaseActivity<ActivityQuestionnaireBinding>(R.layout.activity_questionnaire) {
    // 协议
    private val mKeyList: MutableList<String> = ArrayList()

    override fun initView() {
        // 初始化标题
        initTitle()
        // 获取奖励金额
        initContent()
        // 开始答题
        binding.tvStart.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, QuestionContentActivity::class.java)
            startActivity(intent)
            // Finishing here means that going back from the questions does not return to this
            // intro.
            finish()
        }

        // 设置协议
        mKeyList.add(resources.getString(R.string.terms))
        mKeyList.add(resources.getString(R.string.data_policy))
        binding.tvBottom.text = changeText(resources.getString(R.string.go_terms_policy), mKeyList)
        binding.tvBottom.highlightColor = resources.getColor(R.color.transparent)
        binding.tvBottom.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 获取问卷详情
     */
    private fun getQuestionDetail() {
        LJWeb.sendRequest(LJWeb.service.getQuestionDetail(), object : WebCallback<HomeFunInfo> {
            override fun onSuccess(methodName: String, message: String, result: HomeFunInfo) {
                val list = result.list
                // The result list is copied into a mutable list before it goes to the adapter.
                val mAdapter = HomeFunChildAdapter(list.toMutableList(), true)
                binding.lvContent.adapter = mAdapter
            }

            override fun onFailure(methodName: String, code: Int, message: String) {

            }

        })
    }

    private fun initContent() {
        val questionInfo = MMKVUtils.getQuestionInfo()
        // With no stored question info, tvMoney keeps whatever text the layout gives it.
        if (questionInfo != null) {
            binding.tvMoney.text = questionInfo.description
        }
    }


    override fun initData() {
        getQuestionDetail()
    }


    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.titleContainer.tvBaseTitle.text = ""
    }

    /**
     * 修改字符串文字样式
     */
    private fun changeText(content: String, redTag: List<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val mSpannableString = SpannableStringBuilder(content)
        for (key in redTag) {
            // Every start index is tried with a case-sensitive match, so each occurrence gets its
            // own span. For example, "Terms" appearing twice gets two spans.
            for (i in 0 until content.length) {
                val start = content.regionMatches(i, key, 0, key.length, false)
                if (start) {
                    mSpannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {// 点击响应事件
                            // A key containing the terms string opens client_user, and any other
                            // key opens client_privacy. The stored init info is asserted non-null
                            // only when the link is tapped.
                            if (key.contains(resources.getString(R.string.terms))) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MMKVUtils.getInitInfo()!!.client_user)))
                            } else {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MMKVUtils.getInitInfo()!!.client_privacy)))
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {// 设置字体颜色
                            // super applies the default link paint first, then the color,
                            // underline and background are overridden.
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(R.color.blue)
                            ds.isUnderlineText = false // 去掉下划线
                            ds.bgColor = resources.getColor(R.color.transparent)
                        }
                    }, i, i + key.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return mSpannableString
    }
}
