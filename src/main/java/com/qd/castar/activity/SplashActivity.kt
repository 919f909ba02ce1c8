/*
 * Decides the startup route from a persisted "first" flag in the default MMKV store. On a first
 * launch it chains a privacy dialog and then a share-data dialog. Otherwise it opens the main
 * screen at once and closes. Accepting both dialogs clears the flag and routes to the guide or the
 * main screen. Declining either dialog closes the activity without saving, so the dialogs return
 * on the next launch.
 */
package com.qd.castar.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.MMKVCode
import com.qd.castar.dialog.PrivacyDialog
import com.qd.castar.dialog.ShareDataDialog
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivitySplashBinding
import com.tencent.mmkv.MMKV

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Countdown state for the runnable. Starting from 3, the runs at 1s, 2s and 3s bring it down
     * to 0. The run at 4s after startAdCount navigates.
     */
    private var timeLeftInSeconds = 3
    var loadAdSuccess = false

    override fun initView() {

        BarUtils.setNavBarVisibility(this, false)
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                if (timeLeftInSeconds > 0) {
                    timeLeftInSeconds--
                    handler.postDelayed(this, 1000)
                } else {
                    // The callback can still be pending after the activity is gone, so navigation
                    // only happens while it is alive.
                    if (!isDestroyed) {
                        gotoMainActivity()
                        finish()
                    }

                }
            }
        }

        // The default is true, so a store with no "first" key counts as a first launch.
        if (MMKV.defaultMMKV().decodeBool("first", true)) {
            showPrivacyDialog()
        } else {
            gotoMainActivity()
            finish()
        }
    }

    override fun initData() {}

    private fun startAdCount() {
        handler.postDelayed(runnable, 1000)
    }

    private fun showPrivacyDialog() {
        // Back and outside touches are disabled, so the user must answer through confirm or
        // cancel.
        XPopup.Builder(this).hasNavigationBar(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(PrivacyDialog(this, object : ConfirmListener {
                override fun onConfirm(result: String) {
                    showShareDataDialog()
                }

                override fun onCancel() {
                    finish()
                }

            })).show()
    }

    private fun showShareDataDialog() {
        XPopup.Builder(this).hasNavigationBar(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareDataDialog(this, object : ConfirmListener {
                override fun onConfirm(result: String) {
                    // The flag is only saved here, after both dialogs are confirmed.
                    MMKV.defaultMMKV().encode("first", false)
                    MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "")
                    // A missing SHOW_GUIDE key defaults to true, which sends a fresh install to
                    // Guide1Activity.
                    if (MMKV.defaultMMKV().decodeBool(MMKVCode.SHOW_GUIDE, true)) {
                        ActivityUtils.startActivity(Guide1Activity::class.java)
                    } else {
                        gotoMainActivity()
                    }
                    finish()
                }

                override fun onCancel() {
                    finish()
                }

            })).show()
    }

}
