/*
 * A password-reset screen that collects an email, a verification code and a new password twice,
 * and sends two requests through LJWeb with this activity as the callback. Each request carries a
 * string tag, and onSuccess and onFailure branch on that tag. Requesting a code disables the send
 * button, which a 60-second countdown or a failed request turns back on. A reset shows a loading
 * popup that either callback dismisses. A successful reset closes the screen, clears the stored
 * session and posts a logout event one second later.
 */
package com.qd.castar.activity

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityForgetPwdBinding

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>(R.layout.activity_forget_pwd),
    WebCallback<Any?> {

    /**
     * Tags passed with each request and compared in onSuccess and onFailure to tell the two
     * responses apart.
     */
    val WEB_GET_CODE = "WEB_GET_CODE"
    val WEB_RESET_PWD = "WEB_RESET_PWD"
    /**
     * Kept so the response callbacks can dismiss the popup that checkData opened.
     */
    private var loadingDialog: BasePopupView? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Visibility flags for the two password fields; both start false, so the fields start masked.
     */
    var showNewPwd = false
    var showConfirmPwd = false

    override fun initView() {
        initTitle()
        initListener()
    }

    private fun initListener() {
        binding.tvSendCode.setOnClickListener {
            if (!binding.etEmail.text.toString().isNullOrEmpty()) {
                if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                    showToast(getString(R.string.please_input_correct_email))
                } else {
                    // Disabled before the request so repeated taps cannot send more codes;
                    // onFailure or the end of the countdown turns it back on.
                    binding.tvSendCode.isEnabled = false
                    sendCode()
                }
            } else {
                showToast(getString(R.string.please_input_email))
            }
        }
        binding.ivNewPwdSwitch.setOnClickListener {
            switchNewPwd()
        }
        binding.ivConfirmPwdSwitch.setOnClickListener {
            switchConfirmPwd()
        }
        binding.tvConfirm.setOnClickListener {
            checkData()
        }
    }

    private fun switchNewPwd() {
        showNewPwd = !showNewPwd
        if (showNewPwd) {
            binding.etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.ivNewPwdSwitch.setImageResource(R.mipmap.ic_pwd_open)
        } else {
            binding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivNewPwdSwitch.setImageResource(R.mipmap.ic_pwd_close)
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        binding.etNewPwd.setSelection(binding.etNewPwd.text.length)
    }

    private fun switchConfirmPwd() {
        showConfirmPwd = !showConfirmPwd
        if (showConfirmPwd) {
            binding.etConfirmPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.ivConfirmPwdSwitch.setImageResource(R.mipmap.ic_pwd_open)
        } else {
            binding.etConfirmPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivConfirmPwdSwitch.setImageResource(R.mipmap.ic_pwd_close)
        }
        binding.etConfirmPwd.setSelection(binding.etConfirmPwd.text.length)
    }

    private fun sendCode() {
        LJWeb.sendRequest(LJWeb.service.sendCode(binding.etEmail.text.toString(), "2"), WEB_GET_CODE,this)
    }

    /**
     * Checks run in field order and stop at the first problem, so only one toast shows per tap.
     */
    private fun checkData() {
        if (!binding.etEmail.text.toString().isNullOrEmpty()) {
            if (!binding.etCode.text.toString().isNullOrEmpty()) {
                if (!binding.etNewPwd.text.toString().isNullOrEmpty()) {
                    if (!binding.etConfirmPwd.text.toString().isNullOrEmpty()) {
                        if (binding.etNewPwd.text.toString() != binding.etConfirmPwd.text.toString()) {
                            showToast(getString(R.string.two_passwords_are_different))
                        } else if(binding.etNewPwd.text.trim().length < 6) {
                            ToastUtils.showShort(getString(R.string.at_least_numbers))
                        } else {
                            // The loading popup opens only when every check passes, just before
                            // the request is sent.
                            loadingDialog = XPopup.Builder(this).asLoading(getString(R.string.resetting)).show()
                            resetPwd()
                        }
                    } else {
                        showToast(getString(R.string.please_confirm_your_new_password))
                    }
                } else {
                    showToast(getString(R.string.please_input_your_new_password))
                }
            } else {
                showToast(getString(R.string.please_input_verification_code))
            }
        } else {
            showToast(getString(R.string.please_input_email))
        }
    }

    private fun resetPwd() {
        LJWeb.sendRequest(
            LJWeb.service.resetPwd(
                binding.etEmail.text.toString(),
                binding.etCode.text.toString(),
                binding.etNewPwd.text.toString(),
                binding.etConfirmPwd.text.toString()
            ),
            WEB_RESET_PWD,
            this
        )
    }

    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.reset_pwd)
        if (MMKVUtils.isLogin() && MMKVUtils.getUserInfo() != null) {
            binding.etEmail.setText(MMKVUtils.getUserInfo()!!.email)
        }
    }

    override fun initData() {


    }

    override fun onSuccess(methodName: String, message: String, result: Any?) {
        if (methodName == WEB_GET_CODE) {
            showToast(getString(R.string.send_success))
            // Shows "60s" at once, because the first countdown tick updates the label only after
            // the timer starts.
            binding.tvSendCode.text = "60s"
            countDown()
        } else if (methodName == WEB_RESET_PWD) {
            loadingDialog?.dismiss()
            showToast(getString(R.string.reset_success_log_in))
            finish()
            // The session is cleared after finish() is called; the logout event waits 1000 ms, so
            // it is posted after this screen has started closing.
            MMKVUtils.saveSession("")
            ThreadUtils.runOnUiThreadDelayed({
                LiveEventBus.get<String>(EventCode.LOGOUT).post("")
            }, 1000)
        }
    }

    private fun countDown() {
        // Runs 60 s with 1 s ticks. onTick shows whole seconds left, e.g. 59500 ms becomes "59s".
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding.tvSendCode.text = getString(R.string.send)
                binding.tvSendCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.text = "${millisUntilFinished / 1000}s"
            }

        }
        countDownTimer?.start()
    }

    /**
     * Any other failed tag is taken to be the reset, so only its loading popup is dismissed.
     */
    override fun onFailure(methodName: String, code: Int, message: String) {
        if (methodName == WEB_GET_CODE) {
            binding.tvSendCode.isEnabled = true
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep updating this screen's views after it is gone.
        countDownTimer?.cancel()
    }
}
