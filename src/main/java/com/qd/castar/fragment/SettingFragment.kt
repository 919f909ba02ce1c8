/*
 * Shows and edits the user's traffic settings (a mobile-data switch and a numeric limit field) and
 * saves them through LJWeb's trafficSetting request. Values are read from the stored user info in
 * MMKVUtils by initDefault, which runs on startup and again whenever a login, logout or setting
 * event arrives. The selected state of tvSave acts as a pending-change flag: edits to either
 * control set it, initDefault clears it, and a tap saves only while it is set. A logged-out tap
 * asks for the login dialog instead of sending, and a successful save asks for the user info to be
 * refreshed.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.base.BaseFragment
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.LimitDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentSettingBinding

class SettingFragment : BaseFragment<FragmentSettingBinding>(R.layout.fragment_setting),
    WebCallback<Any> {


    companion object {
        /**
         * The arguments bundle is empty, so the fragment reads nothing from it.
         */
        fun newInstance() =
            SettingFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun initView() {
        // Listeners are attached before initDefault, so its setText and isChecked calls fire them;
        // the reset at the end of initDefault then clears the flag they raise.
        initListener()
        initDefault()
        initEvent()
    }

    private fun initEvent() {
        // Each observer is bound to this fragment's lifecycle, and every one of the three events
        // reloads the controls from stored user info.
        LiveEventBus.get(EventCode.USER_LOGINED, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                initDefault()
            }
        })

        LiveEventBus.get(EventCode.LOGOUT, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                initDefault()
            }
        })

        LiveEventBus.get(EventCode.EVENT_SETTING, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                initDefault()
            }
        })
    }

    private fun initDefault() {
        if (MMKVUtils.isLogin()) {
            // isLogin() being true is taken to mean getUserInfo() is non-null; the !! throws
            // otherwise.
            binding.mySwitch.isChecked = MMKVUtils.getUserInfo()!!.mobile_data
            // A stored limit of 0 or less leaves the field's current text as it is.
            if (MMKVUtils.getUserInfo()!!.max_flow > 0) {
                binding.etLimit.setText(MMKVUtils.getUserInfo()!!.max_flow.toString())
            }
        } else {
            binding.mySwitch.isChecked = false
            binding.etLimit.setText("")
        }
        // Reloaded values are no change to save.
        binding.tvSave.isSelected = false
    }

    private fun initListener() {
        binding.etLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any text change marks save as pending.
                binding.tvSave.isSelected = true
            }
        })
        binding.mySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvSave.isSelected = true
        }
        binding.tvSave.setOnClickListener {
            // The tap does nothing unless a change is pending.
            if (binding.tvSave.isSelected) {
                if (!MMKVUtils.isLogin()) {
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                    return@setOnClickListener
                }
                submitSetting()
            }
        }
    }

    private fun submitSetting() {
        // An empty limit is sent as "0"
        var limit = if (binding.etLimit.text == null || binding.etLimit.text.length == 0) "0" else binding.etLimit.text.toString()
        // The switch state is sent as the string "on" or "off".
        var mobileData = if (binding.mySwitch.isChecked) "on" else "off";
        LJWeb.sendRequest(
            LJWeb.service.trafficSetting(limit, mobileData),
            object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    // Posting UPDATE_USER_INFO lets other screens refresh the stored user info
                    // with the saved values.
                    LiveEventBus.get<String>(EventCode.UPDATE_USER_INFO).post("")
                    // The field is read again when the response arrives. For example, empty or "0"
                    // shows a toast, while "500" opens LimitDialog.
                    if (binding.etLimit.text.toString().length == 0 || binding.etLimit.text.toString().toInt() <=
                        0
                    ) {
                        showToast(resources.getString(R.string.success))
                    } else {
                        showLimitDialog()
                    }
                }

                override fun onFailure(methodName: String, code: Int, message: String) {

                }
            })
    }

    private fun showLimitDialog() {
        // LimitDialog is given the current limit text.
        XPopup.Builder(requireContext())
            .asCustom(
                LimitDialog(requireContext(), binding.etLimit.text.toString(), object : ConfirmListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm(result: String) {

                    }
                })
            )
            .show()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }

    override fun initData() {

    }


}
