/*
 * Account screen that, when logged in, shows the email initial, email and ID, and routes taps to
 * raffle prizes, profile editing, password change, data settings, feedback, logout and account
 * deletion. initView fills the views from MMKVUtils, attaches one shared listener to every row and
 * observes USER_LOGINED and LOGOUT, so the layout refreshes after a login or logout from anywhere.
 * Logout and deletion are both gated by a ConfirmDialog. Each ends by storing an empty session and
 * posting LOGOUT, which loops back into this fragment's setUserInfo.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.activity.FeedbackActivity
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.activity.ModificationInformationActivity
import com.qd.castar.activity.RafflePrizesActivity
import com.qd.castar.activity.SettingActivity
import com.qd.castar.base.BaseFragment
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.LoginUtil
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentAccountV2Binding

/**
 * The WebCallback<Any> handlers below are empty; cancelAccount supplies its own anonymous callback
 * rather than this one.
 */
class AccountFragmentV2 : BaseFragment<FragmentAccountV2Binding>(R.layout.fragment_account_v2),
    WebCallback<Any> {

    companion object {
        /**
         * Attaches an empty Bundle as arguments, and no code here reads it.
         */
        fun newInstance(): AccountFragmentV2 {
            val args = Bundle()
            val fragment = AccountFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    // Every action requires a logged-in user; otherwise the login dialog is requested
    var onClick = View.OnClickListener {
        if (!MMKVUtils.isLogin()) {
            LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
            return@OnClickListener
        }
        // llTopLinkDevice shares this listener but has no branch. For a logged-in user it falls to
        // the empty else, so its only effect is the login prompt when logged out.
        when (it.id) {
            R.id.tv_raffle_prizes -> {
                ActivityUtils.startActivity(RafflePrizesActivity::class.java)
            }
            R.id.tv_modification_information -> {
                ActivityUtils.startActivity(ModificationInformationActivity::class.java)
            }
             // Password change opens ForgetPwdActivity, the same activity AccountFragment uses for
             // this row.
             R.id.tv_change_password -> {
                ActivityUtils.startActivity(ForgetPwdActivity::class.java)
            }
            R.id.tv_clear_account -> {
                showClearAccountDialog()
            }
            R.id.tv_log_out -> {
                showLogoutDialog()
            }
            R.id.tv_data_settings -> {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
            R.id.tv_feedback -> {
                ActivityUtils.startActivity(FeedbackActivity::class.java)
            }

            else -> {

            }
        }
    }

    /**
     * Unlike AccountFragment, only the header, email and ID are filled here; there is no second
     * email field and no registration date. If getUserInfo returns null, the logged-in layout
     * keeps its previous text. The logged-out branch clears all three fields.
     */
    private fun setUserInfo() {
        if (MMKVUtils.isLogin()) {
            binding.llLogined.visibility = View.VISIBLE
            binding.llUnLogin.visibility = View.GONE
            MMKVUtils.getUserInfo()?.let {
                // The header shows the email's first character in upper case; for example, an
                // email starting with "k" shows "K".
                binding.tvHeader.text = it.email[0].uppercaseChar().toString()
                binding.tvEmail.text = it.email
                binding.tvId.text = "ID:" + it.username
            }
        } else {
            binding.llLogined.visibility = View.GONE
            binding.llUnLogin.visibility = View.VISIBLE
            binding.tvHeader.text = ""
            binding.tvEmail.text = ""
            binding.tvId.text = ""
        }
    }

    override fun initData() {

    }

    /**
     * Every row goes through the same onClick, so the login check runs before any navigation or
     * dialog.
     */
    private fun initListener() {
        binding.tvRafflePrizes.setOnClickListener(onClick)
        binding.tvModificationInformation.setOnClickListener(onClick)
        binding.tvChangePassword.setOnClickListener(onClick)
        binding.tvClearAccount.setOnClickListener(onClick)
        binding.tvLogOut.setOnClickListener(onClick)
        binding.llTopLinkDevice.setOnClickListener(onClick)
        binding.tvDataSettings.setOnClickListener(onClick)
        binding.tvFeedback.setOnClickListener(onClick)
    }

    override fun initView() {
        setUserInfo()
        initListener()
        initEvent();
    }

    private fun initEvent() {
        // These observers are tied to this fragment's lifecycle and ignore the posted string. They
        // re-read login state and user info from storage.
        LiveEventBus.get(EventCode.USER_LOGINED, String::class.java).observe(this) {
            setUserInfo()
        }
        LiveEventBus.get(EventCode.LOGOUT, String::class.java).observe(this) {
            setUserInfo()
        }
    }

    private fun showLogoutDialog() {
        XPopup.Builder(requireContext())
            .asCustom(
                ConfirmDialog(
                    requireContext(),
                    resources.getString(R.string.tip),
                    resources.getString(R.string.sure_to_log_out),
                    object : ConfirmListener {
                        override fun onConfirm(result: String) {
                            // LoginUtil.layout is given an empty callback. The session is cleared
                            // and LOGOUT is posted as soon as the call returns, not from inside
                            // that callback, so the local logout does not depend on its outcome.
                            LoginUtil.layout(requireActivity()) {
                            }
                            MMKVUtils.saveSession("")
                            LiveEventBus.get<String>(EventCode.LOGOUT).post("")
                        }

                        override fun onCancel() {

                        }

                    })
            )
            .show()
    }

    private fun showClearAccountDialog() {
        XPopup.Builder(requireContext())
            .asCustom(
                ConfirmDialog(
                    requireContext(),
                    resources.getString(R.string.warning),
                    resources.getString(R.string.sure_to_cancel_account),
                    object : ConfirmListener {
                        override fun onConfirm(result: String) {
                            cancelAccount()
                        }

                        override fun onCancel() {

                        }

                    })
            )
            .show()
    }

    private fun cancelAccount() {
        // A failed request is silently ignored and the session stays. Only success clears the
        // session and posts LOGOUT, which makes setUserInfo show the logged-out layout.
        LJWeb.sendRequest(LJWeb.service.clearAccount(), object :WebCallback<Void?>{
            override fun onFailure(methodName: String, code: Int, message: String) {
            }

            override fun onSuccess(methodName: String, message: String, result: Void?) {
                MMKVUtils.saveSession("")
                LiveEventBus.get<String>(EventCode.LOGOUT).post("")
            }
        })
    }

    /**
     * This is never used as a callback in this class, so both overrides are no-ops.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }
}
