/*
 * Hosts the personal-center web page in a WebView with a JavaScript bridge. initView builds the
 * URL from the cached init info plus the session, shows a loading GIF, and observes
 * SET_CENTER_CENTER to update the title. The page calls the bridge exposed as "android". Its
 * setTitle posts to that same event, closing the loop back to the title text. Its logout and
 * logoff calls post LOGOUT and show a toast.
 */
package com.qd.castar.activity

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.dalvolix.castar.BuildConfig
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityUserCenterBinding

@Deprecated("弃用", ReplaceWith("UserCenterV2Activity"))
class UserCenterActivity : BaseActivity<ActivityUserCenterBinding>(R.layout.activity_user_center) {

    var url = ""
    override fun initView() {
        // The !! throws if init info is not cached. The session is appended after "?", so a base
        // of /center becomes /center?session=abc.
        url = "${MMKVUtils.getInitInfo()!!.personal_center_url}?session=${MMKVUtils.getSession()}"
        // the session query is left out of the log
        println("url:${url.substringBefore("?")}")
        // DATA caches the original GIF bytes on disk, so later opens decode them without fetching
        // again.
        Glide.with(this).asGif().load(R.mipmap.ic_web_loading)
            .apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
            )
            .into(binding.ivLoading)
        initTitle()
        initWebview()

        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get(EventCode.SET_CENTER_CENTER, String::class.java).observe(this) {
            binding.titleContainer.tvBaseTitle.text = it
        }
    }

    private fun initWebview() {
        // Remote inspection of page content is only enabled in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // The name "android" becomes the page's global object, so the page calls, for example,
        // android.setTitle("x").
        binding.webview.addJavascriptInterface(WebAppInterface(this@UserCenterActivity), "android")

        println("url:${url.substringBefore("?")}")
        binding.webview.loadUrl(url)
        // The swap happens after a fixed 1500 ms, whether or not the page has finished loading.
        ThreadUtils.runOnUiThreadDelayed({
            binding.ivLoading.visibility = View.GONE
            binding.webview.visibility = View.VISIBLE
        }, 1500)
    }

    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.user_center)
    }

    override fun initData() {
    }

    class WebAppInterface(private val mContext: Context) {
        /** Show a toast from the web page  */
        @JavascriptInterface
        fun showToast(message: String?) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun logout(message: String?) {
            // The page's message argument is ignored; observers of LOGOUT receive an empty string.
            LiveEventBus.get<String>(EventCode.LOGOUT).post("")
            showToast(mContext.getString(R.string.account_has_been_logged_out))
        }

        @JavascriptInterface
        fun logoff(message: String?) {
            LiveEventBus.get<String>(EventCode.LOGOUT).post("")
            showToast(mContext.getString(R.string.account_has_been_logoff))
        }

        @JavascriptInterface
        fun setTitle(message: String?) {
            // The message is forwarded unchanged, including null, to the title observer set up in
            // initView.
            LiveEventBus.get<String?>(EventCode.SET_CENTER_CENTER).post(message)
        }
    }
}
