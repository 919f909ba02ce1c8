/*
 * Centered popup that collects an invite code in an editable field. onCreate binds the layout,
 * shows the title and the hint, and wires the buttons. Confirm checks the text before calling the
 * ConfirmListener. Cancel notifies the listener and closes the popup, and close only dismisses it.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogEditInviteCodeBinding

class EditInviteCodeDialog(context: Context, var title: String? = "tip", var hint: String? = "", listener: ConfirmListener) : CenterPopupView(context) {

    private var binding: DialogEditInviteCodeBinding? = null
    var callback: ConfirmListener = listener

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_invite_code
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogEditInviteCodeBinding>(popupImplView)
        binding?.let {
            it.tvTitle.text = title
            it.etContent.hint = hint
            it.ivClose.setOnClickListener {
                this@EditInviteCodeDialog.dismiss()
            }

            it.tvConfirm.setOnClickListener {
                // The checks run on trimmed text and keep the dialog open on failure. Blank input
                // shows a prompt toast, and fewer than six characters shows a length toast. For
                // example, "  abc12 " trims to 5 characters and is rejected.
                if (binding!!.etContent.text.toString().trim().isNotEmpty()) {
                    if (binding!!.etContent.text.toString().trim().length < 6) {
                        ToastUtils.showShort(resources.getString(R.string.at_least_numbers))
                    } else {
                        // The untrimmed text is passed on, so surrounding spaces reach the
                        // listener.
                        callback.onConfirm(binding!!.etContent.text.toString())
                        this@EditInviteCodeDialog.dismiss()
                    }
                } else {
                    ToastUtils.showShort(resources.getString(R.string.please_input_content))
                }
            }

            it.tvCancel.setOnClickListener {
                callback.onCancel()
                this@EditInviteCodeDialog.dismiss()
            }
        }
    }


}
