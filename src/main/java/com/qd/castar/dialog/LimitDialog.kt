/*
 * Shows a centered popup that states the limit value in GB and tells the given ConfirmListener
 * which button was pressed before closing. Close and confirm both send "finish", while the
 * settings button sends an empty string, so the caller tells the two outcomes apart by that
 * string.
 */
package com.qd.castar.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogLimitBinding

@SuppressLint("ViewConstructor")
class LimitDialog(
    context: Context,
    limit_str: String,
    listener: ConfirmListener,
) : CenterPopupView(context) {

    private var binding: DialogLimitBinding?=null
    var limit=limit_str
    var callback=listener

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_limit
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The limit string is appended as it is, so "50" shows the resource text followed by
            // "50GB!".
            tvTitle.text=resources.getString(R.string.limit_is_set_to) +limit+"GB!"
            ivClose.setOnClickListener {
                callback.onConfirm("finish")
                dismiss()
            }
            tvConfirm.setOnClickListener {
                callback.onConfirm("finish")
                dismiss()
            }
            tvSetting.setOnClickListener {
                callback.onConfirm("")
                dismiss()
            }
        }
    }
}
