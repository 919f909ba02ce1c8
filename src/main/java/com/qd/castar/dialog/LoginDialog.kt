/*
 * Runs an email login inside a bottom popup, with Google and X buttons that only hand the choice
 * back to the caller's StringListener. Typing a well-formed address asks the server whether that
 * address is registered. The answer, kept in isRegistered, decides whether the verification-code
 * row is shown and whether login also sends a registration flag. Login then runs in order:
 * validate the fields, show a loading popup, log in, save the session and user, and bind the
 * device. It ends by reporting "update" to the listener, posting an empty event on the
 * GET_HOME_FUN channel, and closing. Requesting a code hides its button behind a 60-second
 * countdown.
 */
package com.qd.castar.dialog

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.qd.castar.bean.LoginInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.StringListener
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogLoginBinding

class LoginDialog(context: Context, callback: StringListener) : BottomPopupView(context) {
    private var binding: DialogLoginBinding? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Receives "google_login", "x", "forget_pwd" or "update"; only "x" and "update" also close
     * this popup.
     */
    var listener = callback
    var isCountingDown = false
    var loadingDialog: BasePopupView? = null
    // "-1": not checked yet, "0": not registered, "1": registered
    var isRegistered: String = "-1"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }

    override fun onCreate() {
        super.onCreate()
        // The views exist only after super.onCreate(), which is why binding is nullable and the
        // later !! uses assume onCreate has run.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            tvLogin.setOnClickListener {
                report("Login", "email")

                checkData()
            }

            rlGoogleLogin.setOnClickListener {
                report("Login", "google")

                // Unlike the X button, Google login leaves this popup open, so the caller decides
                // whether to dismiss it.
                listener.onResult("google_login")
            }

            rlXLogin.setOnClickListener {
                report("Login", "x")

                listener.onResult("x")
                dismiss()
            }

            tvForgetPwd.paintFlags = tvForgetPwd.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvForgetPwd.setOnClickListener {
                listener.onResult("forget_pwd")
            }
            tvGetCode.setOnClickListener {
                // Disabling the button stops repeated code requests while one is in flight; both
                // callbacks of getCode enable it again.
                binding!!.tvGetCode.isEnabled = false

                getCode()
            }

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit invalidates the earlier registration answer, so login taps are
                    // ignored until a new check for the current text returns.
                    isRegistered = "-1"

                    if (!s.toString().isNullOrEmpty()) {
                        if (RegexUtils.isEmail(s.toString())) {
                            checkEmailRegistered()
                        }
                    }
                }
            })
        }
    }
    private fun report(
        code:String,
        params:String,
    ) {
        // The report is sent without a callback, so its outcome never affects the login flow.
        LJWeb.sendRequest(
            LJWeb.service.report(
                code,
                params,
            )
        )
    }
    private fun getCode() {
        LJWeb.sendRequest(
            LJWeb.service.sendCode(
                binding!!.etEmail.text.toString(), "1"
            ), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    binding!!.tvGetCode.isEnabled = true
                    // After a successful send, the button is swapped for the countdown label until
                    // onFinish swaps them back.
                    binding!!.tvGetCode.visibility = View.GONE
                    binding!!.tvSecond.visibility = View.VISIBLE
                    startCountDown()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    binding!!.tvGetCode.isEnabled = true
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing the dialog ends the countdown, which would otherwise keep updating its views.
        countDownTimer?.cancel()
    }

    private fun startCountDown() {
        isCountingDown = true

        // Runs for 60 seconds with a tick each second; the label shows whole seconds, e.g. 45600
        // ms left becomes "45s" by integer division.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding!!.tvSecond.text = "${seconds}s"
            }

            override fun onFinish() {
                binding!!.tvGetCode.visibility = View.VISIBLE
                binding!!.tvSecond.visibility = View.GONE
                // Resets the label so the next countdown starts from the same text.
                binding!!.tvSecond.text = "60s"
                isCountingDown = false
            }
        }.start()
    }

    private fun checkData() {
        // While the registration check is pending or has failed (its onFailure leaves "-1"), the
        // login tap does nothing and shows no message.
        if (isRegistered == "-1") {
            return
        }

        if (binding!!.etEmail.text!!.toString().trim().isNullOrEmpty()) {
            ToastUtils.showShort(resources.getString(R.string.please_input_email))
            return
        }

        if (!RegexUtils.isEmail(binding!!.etEmail.text!!.toString().trim())) {
            ToastUtils.showShort(resources.getString(R.string.please_input_correct_email))
            return
        }

        // Requires at least 6 characters after trimming, e.g. "  abc12 " trims to "abc12", which
        // is rejected.
        if (binding!!.etPwd.text!!.toString().trim().isNullOrEmpty()||binding!!.etPwd.text!!.toString().trim().length<6) {
            ToastUtils.showShort(resources.getString(R.string.enter_your_pwd))
            return
        }

        // A verification code is demanded only for addresses the server reported as unregistered.
        if (isRegistered == "0") {
            if (binding!!.etCode.text.toString().isNullOrEmpty()) {
                ToastUtils.showShort(resources.getString(R.string.please_input_validate_code))
                return
            }
        }

        // This loading popup is closed either on login failure or in setLoginSuccess.
        loadingDialog =
            XPopup.Builder(context).asLoading(resources.getString(R.string.log_in) + "...").show()

        login()
    }

    private fun checkEmailRegistered() {
        val email = binding!!.etEmail.text.toString()
        LJWeb.sendRequest(
            LJWeb.service.emailRegisted(
                email
            ), object : WebCallback<String> {
                override fun onSuccess(methodName: String, message: String, result: String) {
                    // An answer for an address that has since been edited is dropped.
                    if (email != binding!!.etEmail.text.toString()) return
                    // Any result other than "1" shows the code row, but only "0" makes login
                    // require and send the code.
                    isRegistered = result
                    if (isRegistered == "1") {
                        binding!!.llCode.visibility = View.GONE
                    } else {
                        binding!!.llCode.visibility = View.VISIBLE
                    }

                }

                override fun onFailure(methodName: String, code: Int, message: String) {

                }
            })
    }

    private fun login() {
        val params = HashMap<String, String>()
        params["email"] = binding!!.etEmail.text!!.toString()
        params["password"] = binding!!.etPwd.text!!.toString()

        // For a new address, the same request registers the account, using the emailed code.
        if (isRegistered == "0") {
            params["reg"] = "1"
            params["code"] = binding!!.etCode.text!!.toString()
        }

        LJWeb.sendRequest(
            LJWeb.service.loginByEmail(
                params
            ), object : WebCallback<LoginInfo> {
                override fun onSuccess(methodName: String, message: String, result: LoginInfo) {
                    // The session and user are stored before bindDevice runs, so a failed bind
                    // still leaves the user logged in locally.
                    MMKVUtils.saveSession(result.session)
                    MMKVUtils.saveUser(result.user)
                    bindDevice()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    loadingDialog?.dismiss()
                }
            })
    }
    private fun bindDevice() {
        val uiMode =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Sends "1" for the normal UI mode and "0" for any other mode, such as television or car.
        val currentMode = if (uiMode.currentModeType ==
            Configuration.UI_MODE_TYPE_NORMAL
        ) "1" else "0"
        val device = Build.BRAND + "-" + Build.MODEL
        LJWeb.sendRequest(
            LJWeb.service.bindDevice(
                device,
                currentMode
            ), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    setLoginSuccess(true)
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    // A failed device bind still finishes the login, just without the success
                    // toast.
                    setLoginSuccess(false)
                }
            })
    }

    private fun setLoginSuccess(showTip: Boolean) {
        if (showTip){
            ToastUtils.showShort(resources.getString(R.string.login_success))
        }

        // Notifies the caller, then signals home screens through the event bus, and only then
        // closes both popups.
        listener.onResult("update")
        LiveEventBus.get<String>(EventCode.GET_HOME_FUN).post("")

        loadingDialog?.dismiss()

        dismiss()
    }
}
