/*
 * Shows either the signed-in user's account details or a logged-out layout, and offers password
 * change, account deletion and logout. initView fills the views from MMKVUtils, wires one shared
 * click listener and subscribes to the USER_LOGINED and LOGOUT bus events, so a later login or
 * logout anywhere in the app re-runs setUserInfo. Logout and account deletion each go through a
 * ConfirmDialog. On confirmation the session is saved as empty and LOGOUT is posted, and this
 * fragment's own observer then refreshes the view.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.base.BaseFragment
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentAccountBinding

/**
 * Implements WebCallback<Any> with empty handlers; cancelAccount passes its own anonymous callback
 * instead of this one.
 */
class AccountFragment : BaseFragment<FragmentAccountBinding>(R.layout.fragment_account),
    WebCallback<Any> {

    companion object {
        /**
         * The arguments are an empty Bundle, and nothing in this fragment reads them.
         */
        fun newInstance(): AccountFragment {
            val args = Bundle()

            val fragment = AccountFragment()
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
        // llTopLinkDevice also uses this listener but has no branch. For a logged-in user it falls
        // to the empty else, so its only effect is the login prompt when logged out.
        when (it.id) {
            R.id.ll_change_pwd -> {
                ActivityUtils.startActivity(ForgetPwdActivity::class.java)
            }

            R.id.ll_clear_account -> {
                showClearAccoutDialog()
            }

            R.id.ll_logout -> {
                showLogoutDialog()
            }

            else -> {

            }
        }
    }

    /**
     * Switches between the two layouts based on isLogin. If getUserInfo returns null, the
     * logged-in layout is shown with whatever text the views already held. The logged-out branch
     * blanks every field so details from an earlier session are not left on screen.
     */
    private fun setUserInfo() {
        if (MMKVUtils.isLogin()) {
            binding.llLogined.visibility = View.VISIBLE
            binding.llUnLogin.visibility = View.GONE
            MMKVUtils.getUserInfo()?.let {
                // The header shows the email's first character in upper case; for example, an
                // email starting with "m" shows "M".
                binding.tvHeader.text = it.email[0].uppercaseChar().toString()
                binding.tvEmail.text = it.email
                binding.tvId.text = "ID:" + it.username
                binding.tvEmail2.text = it.email
                // The code treats reg_time as seconds and multiplies it by 1000 into milliseconds
                // (2 becomes 2000). TimeUtils then formats the result as month/day/year.
                binding.tvDate.text = TimeUtils.millis2String(1000 * it.reg_time.toLong(), "MM/dd/yyyy")
            }
        } else {
            binding.llLogined.visibility = View.GONE
            binding.llUnLogin.visibility = View.VISIBLE
            binding.tvHeader.text = ""
            binding.tvEmail.text = ""
            binding.tvId.text = ""
            binding.tvEmail2.text = ""
            binding.tvDate.text = ""
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setUserInfo()
        initListener()
        initEvent();
    }

    private fun initEvent() {
        // Both observers are bound to this fragment's lifecycle. The posted string is ignored, and
        // the screen is rebuilt from stored data.
        LiveEventBus.get(EventCode.USER_LOGINED, String::class.java).observe(this) {
            setUserInfo()
        }
        LiveEventBus.get(EventCode.LOGOUT, String::class.java).observe(this) {
            setUserInfo()
        }
    }

    private fun initListener() {
        binding.llChangePwd.setOnClickListener(onClick)
        binding.llClearAccount.setOnClickListener(onClick)
        binding.llLogout.setOnClickListener(onClick)
        binding.llTopLinkDevice.setOnClickListener(onClick)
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
                            // The session is cleared before LOGOUT is posted, so observers that
                            // refresh on that event see the cleared session.
                            MMKVUtils.saveSession("")
                            LiveEventBus.get<String>(EventCode.LOGOUT).post("")
                        }

                        override fun onCancel() {

                        }

                    })
            )
            .show()
    }

    private fun showClearAccoutDialog() {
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
        // On failure nothing happens: the session is kept and no message is shown. Only a
        // successful response clears the session and posts LOGOUT, the same steps as a manual
        // logout.
        LJWeb.sendRequest(LJWeb.service.clearAccount(), object :WebCallback<Void?>{
            override fun onFailure(methodName: String, code: Int, message: String) {
            }

            override fun onSuccess(methodName: String, message: String, result: Void?) {
                MMKVUtils.saveSession("")
                LiveEventBus.get<String>(EventCode.LOGOUT).post("")
            }
        })
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }
}
