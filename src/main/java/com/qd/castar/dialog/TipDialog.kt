/*
 * Popup attached to an anchor view that shows the content string in its single text field. content
 * is read once in onCreate, so changing it later does not update the text already shown.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.AttachPopupView
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogTipBinding

class TipDialog(context: Context,var content:String? = "") : AttachPopupView(context) {
    private var binding: DialogTipBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvContent.text = content
        }
    }

}
