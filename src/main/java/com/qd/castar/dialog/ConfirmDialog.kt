/*
 * Centered popup that shows a title and a message with confirm, cancel and close controls.
 * onCreate binds the inflated layout, fills in the text and wires each control. Confirm and cancel
 * first notify the ConfirmListener and then dismiss the popup, while close only dismisses it. When
 * the title matches either of two idle-data string resources, the button labels switch to yes/no
 * wording.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context, var title: String? = "tip", var content: String? = "", listener: ConfirmListener) : CenterPopupView(context) {

    private var binding: DialogConfirmBinding? = null
    var callback: ConfirmListener = listener

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogConfirmBinding>(popupImplView)
        binding?.let {
            it.tvTitle.text = title
            it.tvContent.text = content
            // The title is compared with the resolved resource text, so the match follows the
            // strings of the current locale.
            if (title == resources.getString(R.string.idle_data) || title == resources.getString(R.string.allow_sharing_of_idle_data)) {
                it.tvConfirm.text = resources.getString(R.string.btn_yes)
                it.tvCancel.text = resources.getString(R.string.btn_no)
            }
            it.ivClose.setOnClickListener {
                this@ConfirmDialog.dismiss()
            }

            it.tvConfirm.setOnClickListener {
                // Confirm collects no input here, so an empty string is passed.
                callback.onConfirm("")
                this@ConfirmDialog.dismiss()
            }

            it.tvCancel.setOnClickListener {
                callback.onCancel()
                this@ConfirmDialog.dismiss()
            }
        }
    }


}
