/*
 * Sets up each activity screen: it inflates the layout, binds it with data binding, locks portrait
 * orientation with a dark-font status bar, adapts screen density to a 360-unit width, and then
 * runs the subclass's initView followed by initData. A Main-dispatcher coroutine scope owned by
 * the activity runs the login heartbeat loop, and onDestroy cancels that scope.
 */
package com.qd.castar.base

import android.content.pm.ActivityInfo
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qd.castar.MainV3Activity
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<DB : ViewDataBinding>(@LayoutRes contentLayoutResId: Int = 0) :
    AppCompatActivity(contentLayoutResId) {

    /**
     * Cancelling this scope in onDestroy is what ends any heartbeat loop along with the activity.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    lateinit var binding: DB
    lateinit var rootView: View

    /**
     * Any setContentView(Int) call lands here. The theme is applied before inflation, and init
     * runs only after binding is assigned, so subclasses can use binding inside initView.
     */
    override fun setContentView(layoutResID: Int) {

        setUITheme()
        rootView = layoutInflater.inflate(layoutResID, null)
        setContentView(rootView)
        // bind returns null when the root is not a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind<DB>(rootView)!!

        initScreenSize()
        init()
    }

    private fun initScreenSize() {
        // Scales resources so that the screen width equals 360 units, whatever the device's
        // physical width.
        AdaptScreenUtils.adaptWidth(
            resources,
            360
        )
    }

    open fun setUITheme() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()

    }

    protected abstract fun initView()

    protected abstract fun initData()

    open fun gotoMainActivity() {
        ActivityUtils.startActivity(MainV3Activity::class.java)
    }

    /**
     * Exceptions are printed and swallowed, so a throw in initView also skips initData.
     */
    open fun init() {
        try {

            initView()
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    open fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    /**
     * Each call launches another loop. Login is checked before every request, so the loop ends
     * after logout or on scope cancellation during the 60-second delay.
     */
    fun startHeart() {

        // Sends a heartbeat every minute while the user stays logged in
        scope.launch {
            while (MMKVUtils.isLogin()) {
                LJWeb.sendRequest(
                    LJWeb.service.postHeart()
                )

                delay(60 * 1000)
            }
        }
    }
}
