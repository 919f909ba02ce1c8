/*
 * Collects an email address and a verification code and hands them back to the calling screen as a
 * result with code 1002, together with the userName and userId it was started with. Both text
 * fields share one TextWatcher that marks tvBind as selected only while the email passes
 * RegexUtils.isEmail and the code is non-empty, and the bind click acts only in that state.
 * Requesting a code calls LJWeb and, on success, swaps the request button for a 60-second
 * countdown that brings the button back when it ends.
 */
package com.qd.castar.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.qd.castar.base.BaseActivity
import com.qd.castar.utils.ClickUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityBindEmailBinding

class BindEmailActivity : BaseActivity<ActivityBindEmailBinding>(R.layout.activity_bind_email),
    TextWatcher {

    var isCountingDown = false
    /**
     * Held so onDestroy can cancel a running countdown; it stays null until the first code request
     * succeeds.
     */
    private var countDownTimer: CountDownTimer? = null
    private var userName = ""
    private var userId = ""
    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.email_binding)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        binding.etEmail.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)
        binding.tvGetCode.setOnClickListener {
            // Clicks for which ClickUtils.isFastClick() returns true are ignored; an empty email
            // and a malformed email get separate toasts, and only a well-formed one reaches
            // getCode.
            if (!ClickUtils.isFastClick()) {
                if (binding.etEmail.text.toString().trim().isNotEmpty()) {
                    if (!RegexUtils.isEmail(binding.etEmail.text.toString().trim())) {
                        ToastUtils.showShort(resources.getString(R.string.please_input_correct_email))
                    } else {
                        getCode()
                    }
                } else {
                    ToastUtils.showShort(resources.getString(R.string.please_input_email))
                }
            }
        }

        binding.tvBind.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                // isSelected serves as the enabled flag and is kept current by afterTextChanged,
                // so this click does nothing while the form is invalid.
                if (binding.tvBind.isSelected) {
                    val email = binding.etEmail.text.toString().trim()
                    val code = binding.etCode.text.toString().trim()
                    val intent = Intent()
                    intent.putExtra("email", email)
                    intent.putExtra("code", code)
                    intent.putExtra("userId", userId)
                    intent.putExtra("userName", userName)
                    setResult(1002, intent)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // A missing extra makes getStringExtra return null, and the string template turns that
        // into the text "null" rather than an empty string.
        userName = "${intent.getStringExtra("userName")}"
        userId = "${intent.getStringExtra("userId")}"
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        LJWeb.sendRequest(LJWeb.service.sendCode(binding.etEmail.text.toString().trim(),"23"),
            object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.visibility = View.GONE
                    binding.tvSecond.visibility = View.VISIBLE
                    startCountDown()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    binding.tvGetCode.isEnabled = true
                }
            })
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        isCountingDown = true
        // Ticks every second for 60 seconds; the integer division drops the remainder, so 42500 ms
        // left shows "42s".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                binding.tvSecond.text = "${secondsLeft}s"
            }

            override fun onFinish() {
                // Restores the request button and resets the label, so the next countdown starts
                // from the same text.
                binding.tvGetCode.visibility = View.VISIBLE
                binding.tvSecond.visibility = View.GONE
                binding.tvSecond.text = "60s"
                isCountingDown = false
            }
        }.start()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val email = binding.etEmail.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        // Runs after either field changes and reads both fields each time, because one watcher
        // serves both etEmail and etCode.
        if (!ObjectUtils.isNotEmpty(email) || !RegexUtils.isEmail(email) || !ObjectUtils.isNotEmpty(code)) {
            binding.tvBind.isSelected = false
        } else {
            binding.tvBind.isSelected = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep updating this screen's views after it is gone.
        countDownTimer?.cancel()
    }
}
