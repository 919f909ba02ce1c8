/*
 * Shows one web page whose address and title come from the "url" and "title" intent extras, inside
 * a WebView with JavaScript and DOM storage turned on.
 */
package com.qd.castar.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qd.castar.base.BaseActivity
import com.dalvolix.castar.BuildConfig
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityWebviewBinding

class WebviewActivity :
    BaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initTitle()
        // Settings are applied before loadUrl so that the first load already uses them.
        initWebview()
        // If the extra is missing, the string template turns null into the text "null".
        binding.webview.loadUrl("${intent.getStringExtra("url")}")
        binding.titleContainer.tvBaseTitle.text = "${intent.getStringExtra("title")}"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        // This is a process-wide switch and affects every WebView in the app, not just this one.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webview.webViewClient = WebViewClient()
    }

    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
