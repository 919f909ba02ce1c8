/*
 * Shows a centered consent popup whose body text turns each occurrence of the two document titles
 * into tappable links, and reports the user's choice to a ConfirmListener. onCreate binds the
 * layout, fills the keyword list, builds the linked text through changeText and wires the two
 * buttons. Each button dismisses the popup before it calls the listener.
 */
package com.qd.castar.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.constant.Constant
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogPrivacyBinding

class PrivacyDialog(context: Context, listener: ConfirmListener) : CenterPopupView(context) {
    private var binding: DialogPrivacyBinding? = null

    var callback:ConfirmListener = listener;

    /**
     * Keywords to link, filled in onCreate with the terms title first and the privacy title
     * second.
     */
    private val mKeyList: MutableList<String> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            mKeyList.add(resources.getString(R.string.terms_of_service))
            mKeyList.add(resources.getString(R.string.privacy_policy))

            // changeText returns the start_content string with a ClickableSpan over every place a
            // keyword appears.
            tvContent.text = changeText(resources.getString(R.string.start_content), mKeyList)
            // LinkMovementMethod routes taps on the text to the ClickableSpan objects; without it
            // the links draw but never fire.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.highlightColor = resources.getColor(R.color.transparent) // 设置点击后的颜色为透明，否则会一直出现高亮

            tvAgree.setOnClickListener {
                dismiss()
                // onConfirm receives an empty string because there is no value to pass back, only
                // the choice.
                callback.onConfirm("")
            }
            tvCancel.setOnClickListener {
                dismiss()
                callback.onCancel()
            }
        }
    }

    /**
     * Wraps content in a SpannableStringBuilder and, for each keyword, tests every start index
     * with regionMatches, so every occurrence gets its own span, overlapping ones included. For
     * example, content "Read Terms of Service" with keyword "Terms of Service" matches only at
     * index 5 and gets a span over 5..21. Empty content returns an empty string with no spans.
     */
    private fun changeText(content: String, redTag: List<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val style = SpannableStringBuilder(content) //可以设置多种设置多种样式
        for (s in redTag) {
            for (i in 0 until content.length) {
                if (content.regionMatches(i, s, 0, s.length)) {
                    val simpleClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The test is case-sensitive: only a keyword containing "Terms" opens
                            // the user agreement URL, and any other keyword opens the privacy URL.
                            if (s.contains("Terms", false)){
                                ActivityUtils.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(Constant.client_user))
                                )
                            }else{
                                ActivityUtils.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(Constant.client_privacy))
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // super keeps the default link drawing, such as the underline, and the
                            // lines below then override the colours.
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(R.color.blue)
                            ds.bgColor = resources.getColor(R.color.transparent) // 设置点击后的颜色为透明
                        }
                    }
                    style.setSpan(
                        simpleClickableSpan,
                        i,
                        i + s.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return style
    }
}
