/*
 * Lets the user submit feedback made of a question type, a short "whats" text and a description,
 * sent through LJWeb with the stored email. initData fills the id and email from MMKV user info
 * and loads the question types into list. Tapping tvType opens QuestionTypeDialog below it with
 * that list and the current type. check() marks tvSubmit selected only when all three inputs are
 * non-empty, and submit acts only in that state.
 */
package com.qd.castar.activity

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.RuleInfo
import com.qd.castar.dialog.QuestionTypeDialog
import com.qd.castar.utils.ClickUtils
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback),
    TextWatcher {

    var type = ""
    /**
     * Filled only when the questionType request succeeds; on failure it stays empty and the error
     * is only logged.
     */
    private var list = mutableListOf<RuleInfo>()
    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.feedback)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        // Both edit texts share this activity as their watcher, so a change in either one reruns
        // check().
        binding.etWhats.addTextChangedListener(this)
        binding.etDesc.addTextChangedListener(this)
        binding.tvType.setOnClickListener {
            XPopup.Builder(this).atView(binding.tvType)
                .isLightStatusBar(true)
                .isLightNavigationBar(false)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .asCustom(QuestionTypeDialog(this, list,type, object : ConfirmListener {
                    override fun onConfirm(result: String) {
                        type = result
                        binding.tvType.text = type
                        // Picking a type does not fire the text watcher, so the submit state is
                        // re-evaluated here by hand.
                        check()
                    }

                    override fun onCancel() {

                    }
                }))
                .show()
        }

        binding.tvSubmit.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                if (binding.tvSubmit.isSelected) {

                    // The email sent is whatever tvEmail shows, which initData sets from the
                    // stored user info when that info is present.
                    LJWeb.sendRequest(LJWeb.service.feedback(binding.tvEmail.text.toString(),type,binding.etDesc.text.toString(),binding.etWhats.text.toString()), object : WebCallback<Void?> {
                        override fun onSuccess(methodName: String, message: String, result: Void?) {
                            // On success the keyboard is hidden before finishing; on failure the
                            // server message is shown and the form stays open for another try.
                            KeyboardUtils.hideSoftInput(this@FeedbackActivity)
                            ToastUtils.showShort(resources.getString(R.string.success))
                            finish()
                        }

                        override fun onFailure(methodName: String, code: Int, message: String) {
                            LogUtils.e("onFailure $message")
                            ToastUtils.showShort(message)
                        }
                    })
                }
            }
        }
    }

    override fun initData() {
        val userInfo = MMKVUtils.getUserInfo()
        // With no stored user info, tvId and tvEmail keep their layout text.
        if (userInfo != null) {
            binding.tvId.text = userInfo.username
            binding.tvEmail.text = userInfo.email
        }

        LJWeb.sendRequest(LJWeb.service.questionType(), object : WebCallback<List<RuleInfo>> {
            override fun onSuccess(
                methodName: String,
                message: String,
                result: List<RuleInfo>
            ) {
                list.addAll(result)
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                LogUtils.e("onFailure $message")
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        check()
    }

    fun check(){
        val etWhats = binding.etWhats.text.toString()
        val etDesc = binding.etDesc.text.toString()
        // Unlike on the email screen, the texts are not trimmed here, so input made only of spaces
        // counts as non-empty and enables submit.
        if (!ObjectUtils.isNotEmpty(etWhats) || !ObjectUtils.isNotEmpty(etDesc) || !ObjectUtils.isNotEmpty(type)) {
            binding.tvSubmit.isSelected = false
        } else {
            binding.tvSubmit.isSelected = true
        }
    }
}
