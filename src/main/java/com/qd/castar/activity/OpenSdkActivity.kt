/*
 * Screen that starts and stops the CastarSdk from one toggle and shows the stored monthly income
 * and flow figures. Each onResume asks the server for a region flag and stores it in isCn.
 * startOrStop combines that flag with the network type and the stored user and flow data to choose
 * between a notice, a confirm dialog or startSdk. startSdk launches the SDK on an IO coroutine,
 * and after a fixed one-second delay onConnected switches the UI to its connected state; onSdkStop
 * reverses it. Leaving while connected goes through a quit dialog that stops the SDK before
 * finishing.
 */
package com.qd.castar.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.castarsdk.android.CastarSdk
import com.lxj.xpopup.XPopup
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.CheckIP
import com.qd.castar.constant.MMKVCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.PropertiesUtil
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityOpenSdkBinding
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Deprecated("弃用", replaceWith = ReplaceWith("MainV3Activity"))
class OpenSdkActivity : BaseActivity<ActivityOpenSdkBinding>(R.layout.activity_open_sdk) {
    override fun initData() {

    }

    /**
     * Stays -1 until the first successful checkIp, and a failed request keeps the previous value.
     */
    var isCn = -1 //-1:加载中 1:不支持的地区 其他:支持的地区

    /**
     * True only between onConnected and onSdkStop; it selects the stop branch in startOrStop and
     * sends both back paths through showQuitConfirmDialog.
     */
    var connected = false

    override fun initView() {
        initTitle()
        // Selected means the stopped look; onConnected clears it and onSdkStop sets it again.
        binding.rlStartStop.isSelected = true
        val title = MMKV.defaultMMKV().decodeString(MMKVCode.OPEN_TITLE,"")
        binding.tvTitle.text = title
        // Without stored flow data the income and flow labels are left unchanged.
        if(MMKVUtils.getFlowData() != null){
            binding.tvMonthIncome.text = "$" + MMKVUtils.getFlowData()!!.month_income
            binding.tvFlowCount.text = MMKVUtils.getFlowData()!!.month_flow_s
        }
        binding.rlContent.setOnClickListener {
            startOrStop()
        }
        binding.rlStartStop.setOnClickListener {
            startOrStop()
        }
    }

    /**
     * Checks run in order: a region still loading returns silently, an unsupported region shows a
     * notice, no network shows a toast, mobile data without the user's mobile_data flag asks
     * first, and an exceeded flow limit opens the limit dialog; startSdk runs only when all of
     * them pass.
     */
    private fun startOrStop() {
        if(!connected){
            if(isCn == -1){
                return
            }
            if(isCn == 1){
                XPopup.Builder(this).asCustom(KnowDialog(this, resources.getString(R.string.system_prompts),resources.getString(R.string.area_not_supported))).show()
            }else{
                if(!NetworkUtils.isConnected()){
                    showToast(resources.getString(R.string.please_connect_your_network))
                }else{
                    if(NetworkUtils.isMobileData() && !MMKVUtils.getUserInfo()!!.mobile_data){
                        showMobileConfirmDialog()
                    }else{
                        // A max_flow of zero or less turns the limit off. Example: max_flow 2
                        // gives a threshold of 2048, so a month_flow of 3,000,000 divided by 1024
                        // is about 2929 and opens the limit dialog.
                        if(MMKVUtils.getFlowData() != null && MMKVUtils.getUserInfo()!!.max_flow * 1024 > 0 && MMKVUtils.getFlowData()!!.month_flow/1024 > MMKVUtils.getUserInfo()!!.max_flow * 1024){
                            showLimitDialog()
                        }else{
                            startSdk()
                        }
                    }
                }
            }
        }else{
            // Stopping from the toggle needs no confirmation, unlike leaving the screen.
            CastarSdk.Stop()
            onSdkStop()
        }
    }

    private fun showMobileConfirmDialog() {
        XPopup.Builder(this).asCustom(
            ConfirmDialog(
                this,
                resources.getString(R.string.system_prompts),
                resources.getString(R.string.using_traffic_tip),
                object :
                    ConfirmListener {
                    override fun onConfirm(result: String) {
                        startSdk()
                    }

                    override fun onCancel() {
                    }
                })
        ).show()
    }

    /**
     * Both click targets stay disabled until onConnected re-enables them, so taps during the delay
     * are ignored.
     */
    private fun startSdk(){
        report("Flow","start")
        binding.tvDotState.text = resources.getString(R.string.connecting)
        binding.rlContent.isEnabled = false
        binding.rlStartStop.isEnabled = false
        binding.ivSuccess.visibility = View.VISIBLE
        binding.ivSuccess.playAnimation()
        // GlobalScope is not tied to the activity, so Start keeps running even if the screen
        // finishes first.
        GlobalScope.launch (Dispatchers.IO) {
            CastarSdk.Start(this@OpenSdkActivity, PropertiesUtil.getProperties(this@OpenSdkActivity, "sdk_key"))
        }
        // The connected state comes from this timer, not from any result returned by Start.
        ThreadUtils.runOnUiThreadDelayed({
            onConnected()
        },1000L)
    }

    private fun report(event: String, param: String) {
        LJWeb.sendRequest(LJWeb.service.report(event, param))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the region flag is refreshed after returning from other
        // screens.
        checkIp()
    }

    private fun checkIp() {
        LJWeb.sendRequest(LJWeb.service.checkIp(), object : WebCallback<CheckIP> {
            override fun onSuccess(methodName: String, message: String, result: CheckIP) {
                isCn = result.is_cn
            }

            // Failures are ignored, so isCn keeps its last value; if that is still -1, taps on the
            // toggle do nothing.
            override fun onFailure(
                methodName: String,
                code: Int,
                message: String
            ) {

            }
        })
    }

    override fun onBackPressed() {
        if(connected){
            showQuitConfirmDialog()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Resets every view that startSdk and onConnected changed; the enabled flags need no reset
     * because onConnected already restored them.
     */
    private fun onSdkStop(){
        connected = false
        binding.ivSuccess.cancelAnimation()
        binding.ivSuccess.visibility = View.GONE
        binding.dotState.isSelected = false
        binding.tvDotState.text = resources.getString(R.string.not_connected)
        binding.tvStart.text = resources.getString(R.string.start)
        binding.ivStart.setImageResource(R.mipmap.ic_start)
        binding.rlStartStop.isSelected = true
    }

    private fun showLimitDialog() {
        XPopup.Builder(this).asCustom(
            ConfirmDialog(
                this,
                resources.getString(R.string.system_prompts),
                resources.getString(R.string.traffic_out_of_limit_conternt),
                object :
                    ConfirmListener {
                    // Confirming only opens SettingActivity; the SDK is not started from here.
                    override fun onConfirm(result: String) {
                        ActivityUtils.startActivity(SettingActivity::class.java)
                    }

                    override fun onCancel() {
                    }
                })
        ).show()
    }

    private fun onConnected(){
        connected = true
        binding.rlContent.isEnabled = true
        binding.rlStartStop.isEnabled = true
        binding.dotState.isSelected = true
        // Unlike onSdkStop, these labels are literal strings rather than string resources.
        binding.tvDotState.text = "Connected"
        binding.tvStart.text = "Stop"
        binding.ivStart.setImageResource(R.mipmap.ic_stop)
        binding.rlStartStop.isSelected = false
    }

    private fun initTitle() {
        binding.titleContainer.viewTitleDivider.visibility = View.GONE
        binding.titleContainer.ivBaseBack.setOnClickListener {
            if(connected){
                showQuitConfirmDialog()
            }else{
                finish()
            }
        }
        binding.titleContainer.tvBaseTitle.text = ""
    }

    private fun showQuitConfirmDialog(){
        XPopup.Builder(this).asCustom(
            ConfirmDialog(
                this,
                resources.getString(R.string.system_prompts),
                resources.getString(R.string.exiting_stop),
                object :
                    ConfirmListener {
                    // Stops the SDK and resets the state before finishing, so the connected flag
                    // is false when the activity closes.
                    override fun onConfirm(result: String) {
                        CastarSdk.Stop()
                        onSdkStop()
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
        ).show()
    }
}
