/*
 * Centered notice popup with no listener: both the confirm button and the close icon only dismiss
 * it. The bind result is nullable, so if binding yields null the buttons stay unwired and nothing
 * crashes.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogSignSuccessBinding

class SignSuccessDialog(context: Context) : CenterPopupView(context) {
    private var binding: DialogSignSuccessBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_success
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvConfirm.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
