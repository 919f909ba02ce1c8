/*
 * Shows the daily check-in screen and performs today's check-in. initData starts two independent
 * requests: the sign detail fills the day list, the extra-reward list, the totals and the button
 * state, and the rule list fills the rules. A tap on the button disables it and calls sign.
 * Success shows SignSuccessDialog and fetches the detail again, which leaves the button disabled
 * and relabelled; failure re-enables it. The three lists are shared with their adapters, so every
 * refresh clears and refills them in place and then notifies the adapter.
 */
package com.qd.castar.activity

import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.qd.castar.adapter.SignDayAdapter
import com.qd.castar.adapter.SignExtraRewardAdapter
import com.qd.castar.adapter.SignRuleAdapter
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.RuleInfo
import com.qd.castar.bean.SignConf
import com.qd.castar.bean.SignDayInfo
import com.qd.castar.bean.SignDetailInfo
import com.qd.castar.bean.SignInfo
import com.qd.castar.dialog.SignSuccessDialog
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivitySignDetailBinding

/**
 * Daily check-in: the days of the current run, the extra rewards, the rules and the check-in
 * button. A refused check-in shows the server's message through LJWeb's own toast.
 */
class SignDetailActivity : BaseActivity<ActivitySignDetailBinding>(R.layout.activity_sign_detail) {

    /**
     * The adapters below are built over these exact list objects, so the lists are only cleared
     * and refilled; assigning a new list here would leave the adapters showing the old one.
     */
    var dayList = mutableListOf<SignDayInfo>()
    var extraList = mutableListOf<SignConf>()
    var ruleList = mutableListOf<RuleInfo>()
    val dayAdapter = SignDayAdapter(dayList)
    val extraAdapter = SignExtraRewardAdapter(extraList)
    val ruleAdapter = SignRuleAdapter(ruleList)

    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.daily_attendance)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.rvSignDay.adapter = dayAdapter
        binding.rvSignExtra.adapter = extraAdapter
        binding.rvRules.adapter = ruleAdapter
        // Enabled only once the detail says today is not signed yet.
        binding.tvSign.isEnabled = false
        binding.tvSign.setOnClickListener {
            // Disabled before the request so a second tap cannot send a second check-in; only the
            // failure callback or a fresh detail turns it back on.
            binding.tvSign.isEnabled = false
            sign()
        }
    }

    override fun initData() {
        getSignDetail()
        LJWeb.sendRequest(LJWeb.service.getRuleList("sign"), object : WebCallback<List<RuleInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<RuleInfo>) {
                ruleList.clear()
                ruleList.addAll(result)
                ruleAdapter.notifyDataSetChanged()
            }

            // A failed rule request leaves the rules list as it was, which is empty on first load.
            override fun onFailure(methodName: String, code: Int, message: String) {
            }
        })
    }

    private fun getSignDetail() {
        LJWeb.sendRequest(LJWeb.service.getSignDetail(), object : WebCallback<SignDetailInfo> {
            override fun onSuccess(methodName: String, message: String, result: SignDetailInfo) {
                binding.tvSignDays.text = "${result.sign_num} ${resources.getString(R.string.days)}"
                binding.tvSignScore.text = result.sign_income.toString()
                dayList.clear()
                dayList.addAll(result.day_sign)
                // The per-day score is set before notifyDataSetChanged so the rebound rows read
                // the new value.
                dayAdapter.singleDayScore = result.day_income
                dayAdapter.notifyDataSetChanged()
                extraList.clear()
                extraList.addAll(result.sign_conf)
                extraAdapter.notifyDataSetChanged()
                // day_sign dates are in seconds.
                val signed = result.day_sign.any { it.sign && TimeUtils.isToday(it.date * 1000) }
                // An empty day_sign, or one with no signed entry dated today, leaves the button
                // enabled with the check label.
                binding.tvSign.isEnabled = !signed
                binding.tvSign.text = resources.getString(if (signed) R.string.signed_in else R.string.check)
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
            }
        })
    }

    private fun sign() {
        LJWeb.sendRequest(LJWeb.service.todaySign(), object : WebCallback<SignInfo?> {
            override fun onSuccess(methodName: String, message: String, result: SignInfo?) {
                XPopup.Builder(this@SignDetailActivity)
                    .asCustom(SignSuccessDialog(this@SignDetailActivity))
                    .show()
                // Reloading marks today as signed and updates the totals.
                getSignDetail()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                binding.tvSign.isEnabled = true
            }
        })
    }
}
