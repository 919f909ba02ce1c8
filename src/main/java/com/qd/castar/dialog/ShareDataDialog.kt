/*
 * Centered consent popup for data sharing. It underlines the privacy label's layout text, opens
 * the privacy URL in a viewer when that label is tapped, and reports agree or cancel to a
 * ConfirmListener after dismissing itself.
 */
package com.qd.castar.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.constant.Constant
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogShareDataBinding

class ShareDataDialog(activity: Activity, listener: ConfirmListener) : CenterPopupView(activity) {
    private lateinit var binding: DialogShareDataBinding
    private var callback: ConfirmListener = listener
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_data
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        // The text comes from the layout, so the underline covers whatever string the layout sets,
        // from index 0 to its full length.
        val text = binding.tvPrivacy.text
        val span = SpannableString(text)
        span.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = span
        binding.tvPrivacy.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(Constant.client_privacy))
            )
        }
        binding.tvAgree.setOnClickListener {
            dismiss()
            // onConfirm receives an empty string because only the choice itself matters here.
            callback.onConfirm("")
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
    }


}
