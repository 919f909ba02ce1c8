/*
 * Shows the stored user's id and email and lets them edit their first and last name. initData
 * fills the fields from MMKVUtils.getUserInfo(), and the change button sends both names through
 * LJWeb. On success it broadcasts a user-info update and closes.
 */
package com.qd.castar.activity

import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.ClickUtils
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityModificationInformationBinding

class ModificationInformationActivity: BaseActivity<ActivityModificationInformationBinding>(R.layout.activity_modification_information), WebCallback<Any> {

    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.modification_information)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // If no user info is stored, all fields keep whatever the layout sets.
        MMKVUtils.getUserInfo()?.let {
            binding.tvId.text = it.username
            binding.tvEmail.text = it.email
            binding.etFirstName.setText(it.first_name)
            binding.etLastName.setText(it.last_name)
        }

        binding.tvChange.setOnClickListener {
            // 修改用户名称
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            LJWeb.sendRequest(LJWeb.service.modifyUserName(binding.etFirstName.text.toString(),binding.etLastName.text.toString()), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    KeyboardUtils.hideSoftInput(this@ModificationInformationActivity)
                    // The payload is an empty string, so the event alone signals the change.
                    LiveEventBus.get<String>(EventCode.UPDATE_USER_INFO).post("")
                    showToast(resources.getString(R.string.success))
                    finish()
                }
                // A failed request leaves the screen open with the edited names and shows nothing.
                override fun onFailure(methodName: String, code: Int, message: String) {
                }
            })
        }
    }

    /**
     * The request above uses its own callback, so these activity-level handlers receive nothing
     * from it.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }
}
