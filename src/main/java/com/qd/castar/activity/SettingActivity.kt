/*
 * Shows and saves user settings for mobile-data use, a traffic limit, an idle-data switch and the
 * app language. The starting values come from MMKV user info and SPUtils. Selection on tvSave
 * serves as an unsaved-changes flag: any edit sets it, and Save only acts while it is set. The
 * idle-data switch skips Save entirely. It writes MMKVCode.IDEA_DATA right away and posts
 * START_SDK or STOP_SDK. The language is picked in LanguageActivity through request and result
 * code 1001, held in language, and only stored and applied on Save.
 */
package com.qd.castar.activity

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.EventCode
import com.qd.castar.constant.MMKVCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.dialog.LimitDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivitySettingBinding
import com.tencent.mmkv.MMKV
import java.util.Locale

class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    /**
     * SPUtils key for the saved language code, read with "en" as the default.
     */
    private val APP_LANGUAGE = "APP_LANGUAGE"
    /**
     * The pending language code, which can differ from the stored one until Save applies it.
     */
    private var language = ""

    override fun initView() {
        initTitle()
        initListener()
        initDefault()
    }

    private fun initDefault() {
        binding.mySwitch.isChecked = MMKVUtils.getUserInfo()!!.mobile_data
        binding.mySwitchAllow.isChecked =
            ObjectUtils.isEmpty(MMKV.defaultMMKV().decodeString(MMKVCode.IDEA_DATA))
        // A limit of 0 leaves the field blank, which matches submitSetting sending "0" for a blank
        // field.
        if (MMKVUtils.getUserInfo()!!.max_flow > 0) {
            binding.etLimit.setText(MMKVUtils.getUserInfo()!!.max_flow.toString())
        }
        language = SPUtils.getInstance().getString(APP_LANGUAGE, "en")
        initLanguage()
        // initListener runs before this method, so the setText and isChecked calls above already
        // fired the listeners that select tvSave; clearing it here keeps the loaded values from
        // counting as an edit.
        binding.tvSave.isSelected = false
    }

    private fun initLanguage() {
        // Only these seven codes set a label; any other code leaves the current text in place.
        when (language) {
            "en" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_en)
            }
            "zh-rTW" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_zh)
            }
            "ko" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_ko)
            }
            "ja" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_ja)
            }
            "ru" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_ru)
            }
            "in" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_in)
            }
            "vi" -> {
                binding.tvLanguage.text = resources.getString(R.string.language_vi)
            }
        }
    }

    private fun initListener() {
        binding.etLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvSave.isSelected = true
            }

        })

        binding.mySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvSave.isSelected = true
        }
        // The switch is toggled by hand so that turning it off can be confirmed first
        binding.mySwitchAllow.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // Only the finger-up event acts. Returning true consumes every event, so the
                // switch never flips by itself and its state changes only in the code below.
                MotionEvent.ACTION_UP -> {
                    // Turning off goes through a confirmation dialog, while turning on clears the
                    // flag at once and restarts the SDK through START_SDK.
                    if (binding.mySwitchAllow.isChecked) {
                        showCloseDataDialog()
                    } else {
                        MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "")
                        binding.mySwitchAllow.isChecked = true
                        LiveEventBus.get<String>(EventCode.START_SDK).post("start")

                    }
                }
            }

            true
        }
        binding.tvSave.setOnClickListener {
            if (binding.tvSave.isSelected) {
                submitSetting()
                // The locale is only applied when the pending code differs from the stored one, so
                // a Save with no language change sends just the traffic settings.
                if (SPUtils.getInstance().getString(APP_LANGUAGE, "en") != language) {
                    SPUtils.getInstance().put(APP_LANGUAGE, language)
                    var locale = Locale(language)
                    // The resource-style code "zh-rTW" is mapped to Locale.TAIWAN instead of being
                    // passed to the Locale constructor.
                    if (language == "zh-rTW") {
                        locale = Locale.TAIWAN
                    }
                    // Up to Android 13, LanguageUtils applies the locale and restarts; newer
                    // versions set the per-app locale through AppCompatDelegate and then relaunch
                    // the app.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                        LanguageUtils.applyLanguage(locale, true)
                    } else {
                        val appLocale: LocaleListCompat = LocaleListCompat.create(locale)
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        AppUtils.relaunchApp()
                    }
                }
            }
        }
        binding.llLanguage.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("language", language)
            // onActivityResult only accepts the reply when both the request code and the result
            // code are 1001.
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * The dialog receives the current limit text, and a "finish" confirmation closes this screen.
     */
    private fun showLimitDialog() {
        this.let {
            XPopup.Builder(it).asCustom(
                LimitDialog(
                    it,
                    binding.etLimit.text.toString(),
                    object : ConfirmListener {
                        override fun onConfirm(result: String) {
                            if ("finish" == result) {
                                finish()
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            ).show()
        }
    }

    private fun submitSetting() {
        // A blank field is sent as "0".
        val limit: String = if (binding.etLimit.text == null || binding.etLimit.text.length == 0) {
            "0"
        } else {
            binding.etLimit.text.toString()
        }
        val mobileData: String = if (binding.mySwitch.isChecked) "on" else "off"
        LJWeb.sendRequest(LJWeb.service.trafficSetting(limit, mobileData),
            object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    LiveEventBus.get<String>(EventCode.UPDATE_USER_INFO).post("")
                    // A positive limit leads to the limit dialog, which decides whether to close
                    // the screen; otherwise a toast is shown and the screen closes.
                    if (binding.etLimit.text.isNotEmpty() && binding.etLimit.text.toString()
                            .toInt() > 0
                    ) {
                        showLimitDialog()
                    } else {
                        showToast(resources.getString(R.string.success))
                        finish()
                    }

                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                }

            })
    }

    private fun showCloseDataDialog() {
        this.let {
            XPopup.Builder(it).navigationBarColor(BarUtils.getNavBarColor(this))
                .asCustom(
                    ConfirmDialog(it,
                        resources.getString(R.string.idle_data),
                        resources.getString(R.string.idle_data_tips),
                        object : ConfirmListener {
                            override fun onConfirm(result: String) {
                                // Storing "1" marks idle data as off, and initDefault reads that
                                // back as an unchecked switch on the next visit.
                                MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "1")
                                binding.mySwitchAllow.isChecked = false
                                LiveEventBus.get<String>(EventCode.STOP_SDK).post("stop")
                            }

                            override fun onCancel() {
                            }

                        })
                ).show()
        }
    }

    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.system_settings)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            // The returned code becomes the pending language. tvSave is only selected if the code
            // differs from the stored one, and the label is refreshed in either case.
            language = data?.getStringExtra("language").toString()
            if (SPUtils.getInstance().getString(APP_LANGUAGE, "en") != language) {
                binding.tvSave.isSelected = true
            }
            initLanguage()
        }
    }

}
