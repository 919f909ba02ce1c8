/*
 * Confirmation screen reached after a questionnaire submit. Opening it posts an empty string on
 * the GET_HOME_FUN LiveEventBus channel, and its OK button just closes it.
 */
package com.qd.castar.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.EventCode
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityQuestionSuccessBinding

@Deprecated("弃用")
class QuestionSuccessActivity : BaseActivity<ActivityQuestionSuccessBinding>(R.layout.activity_question_success) {

    override fun initView() {
        binding.tvOk.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        LiveEventBus.get<String>(EventCode.GET_HOME_FUN).post("")
    }


}
