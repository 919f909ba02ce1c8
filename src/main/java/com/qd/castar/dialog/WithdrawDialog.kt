/*
 * Collects and submits a withdrawal request from a popup. onCreate converts the points balance to
 * dollars, binds the layout and wires three buttons: close, send code and submit. Send code needs
 * an email from the stored user info; on success it starts a 60-second countdown that keeps the
 * button off. Submit first validates the form locally, then posts the request. On success it
 * cancels the countdown, broadcasts UPDATE_WITHDRAW and closes the popup. binding is set in
 * onCreate, and every later method relies on it being there.
 */
package com.qd.castar.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.DecimalDigitsInputFilter
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogWithdrawBinding

/**
 * Smallest withdrawal in dollars, the same minimum GiftFragment checks.
 */
private const val MIN_AMOUNT = 2.5

/**
 * Send-code action for a withdrawal (login is "1", password reset "2", exchange "3").
 */
private const val CODE_ACTION = "4"

/**
 * Withdrawal form. amount is the balance in points (callers pass an Int or a Float); the amount
 * asked for is in dollars, points divided by the init info's income_pro. Paid by PayPal only.
 */
@SuppressLint("ViewConstructor")
class WithdrawDialog(context: Context, amount: Number) : CenterPopupView(context) {

    private val points = amount.toFloat()
    private var binding: DialogWithdrawBinding? = null
    /**
     * Kept so that a successful submit can cancel the countdown before the popup closes.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw
    }

    override fun onCreate() {
        super.onCreate()
        // Cut to two decimals as GiftFragment shows it, e.g. 3.456 becomes 3.45.
        val balance = (points / MMKVUtils.getInitInfo()!!.income_pro * 100).toInt() / 100.0
        // Falls back to an empty string when no user info is stored, which makes send code show a
        // prompt instead of sending a request.
        val email = MMKVUtils.getUserInfo()?.email.orEmpty()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvAvailable.text = "\$$balance"
            tvEmail.text = email
            etAmount.filters = arrayOf(DecimalDigitsInputFilter(2))
            ivClose.setOnClickListener { dismiss() }
            tvSendCode.setOnClickListener {
                if (email.isEmpty()) {
                    ToastUtils.showShort(resources.getString(R.string.please_input_email))
                } else {
                    tvSendCode.isEnabled = false
                    sendCode(email)
                }
            }
            tvSubmit.setOnClickListener {
                // Empty or unparseable text, such as a lone dot, becomes null and gives the
                // enter-amount message.
                val money = etAmount.text.toString().toDoubleOrNull()
                // Checks run in order and only the first failure is shown; with a balance of 3.45,
                // typing 2 reports the 2.5 minimum and typing 5 reports the 3.45 limit.
                val message = when {
                    money == null -> resources.getString(R.string.please_input_withdraw_amount)
                    money < MIN_AMOUNT -> resources.getString(R.string.amount_greater_than) + MIN_AMOUNT
                    money > balance -> resources.getString(R.string.amount_less_than) + balance
                    etPaymentAccount.text.isNullOrBlank() ->
                        resources.getString(R.string.please_input_your_payment_account)
                    etCode.text.isNullOrBlank() -> resources.getString(R.string.please_input_verification_code)
                    else -> null
                }
                if (message != null) {
                    ToastUtils.showShort(message)
                } else {
                    // Both callbacks turn the button back on, so one tap sends one request.
                    tvSubmit.isEnabled = false
                    submit(email)
                }
            }
        }
    }

    private fun sendCode(email: String) {
        // On failure the button is re-enabled at once; on success it stays off until the countdown
        // ends.
        LJWeb.sendRequest(LJWeb.service.sendCode(email, CODE_ACTION), object : WebCallback<Void?> {
            override fun onSuccess(methodName: String, message: String, result: Void?) {
                startCountDown()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                binding!!.tvSendCode.isEnabled = true
            }
        })
    }

    /**
     * The send button stays off for 60 s and shows the seconds left.
     */
    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated, so 59999 ms reads 59s.
                binding!!.tvSendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding!!.tvSendCode.text = resources.getString(R.string.send)
                binding!!.tvSendCode.isEnabled = true
            }
        }.start()
    }

    private fun submit(email: String) {
        val b = binding!!
        LJWeb.sendRequest(
            LJWeb.service.applyWithdraw(
                email, b.etAmount.text.toString(), b.etPaymentAccount.text.toString().trim(),
                b.etCode.text.toString().trim(), "PayPal"
            ), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    b.tvSubmit.isEnabled = true
                    // Stopping the timer here keeps its later ticks from writing to a dismissed
                    // popup.
                    countDownTimer?.cancel()
                    // HomeFragment and BillingFragment reload the balance and the records.
                    LiveEventBus.get<String>(EventCode.UPDATE_WITHDRAW).post("")
                    ToastUtils.showShort(resources.getString(R.string.withdraw_apply_has_been_submitted))
                    dismiss()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    b.tvSubmit.isEnabled = true
                }
            })
    }
}
