/*
 * Shows traffic-task details. The traffic income comes from the cached withdraw info, and a
 * double-reward banner follows the cached user's today_double flag. A rule list is fetched from
 * the server for the "traffic" type. The adapter holds the same ruleList object that the request
 * callback refills. Because of this, the list must be changed in place rather than replaced.
 */
package com.qd.castar.activity

import android.view.View
import com.bumptech.glide.Glide
import com.qd.castar.adapter.TrafficRuleAdapter
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.RuleInfo
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityTrafficTaskDetailBinding

class TrafficTaskDetailActivity :
    BaseActivity<ActivityTrafficTaskDetailBinding>(R.layout.activity_traffic_task_detail) {

    var ruleList = mutableListOf<RuleInfo>()
    var ruleAdapter: TrafficRuleAdapter? = null

    override fun initView() {
        initTitle()
        initList()
        // Income is only shown when withdraw info is cached; otherwise the layout's own text
        // stays.
        if (MMKVUtils.getWithdrawInfo() != null) {
            binding.tvTrafficScore.text = MMKVUtils.getWithdrawInfo()!!.flow_income.toString()
        }
        setDoubleUI()
    }

    private fun setDoubleUI() {
        // The !! throws if no user info is cached when this screen opens.
        if (MMKVUtils.getUserInfo()!!.today_double) {
            binding.rlDouble.visibility = View.VISIBLE

            // The animated GIF background is only loaded when the banner is shown.
            Glide.with(this).asGif()
                .load(R.drawable.bg_double)
                .into(binding.ivDoubleBg)

        } else {
            binding.rlDouble.visibility = View.GONE
        }
    }

    private fun initList() {
        ruleAdapter = TrafficRuleAdapter(ruleList)
        binding.rvRules.adapter = ruleAdapter
    }

    private fun initTitle() {
        binding.titleContainer.tvBaseTitle.text =
            resources.getString(R.string.details)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
    }

    override fun initData() {
        getRuleList()
    }


    private fun getRuleList() {
        LJWeb.sendRequest(LJWeb.service.getRuleList("traffic"),
            object : WebCallback<List<RuleInfo>> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: List<RuleInfo>
                ) {
                    // Clearing and refilling keeps the instance the adapter was given. The full
                    // notify redraws every row, including when the result is empty.
                    ruleList.clear()
                    ruleList.addAll(result)
                    ruleAdapter?.notifyDataSetChanged()
                }

                // A failure leaves the list as it was, which is empty on the first load.
                override fun onFailure(methodName: String, code: Int, message: String) {
                }

            })
    }
}
