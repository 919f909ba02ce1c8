/*
 * Shows a centered popup with a title and a message, filled in through data binding once the popup
 * view exists; the close icon and the confirm button both just dismiss it.
 */
package com.qd.castar.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogKnowBinding

@SuppressLint("ViewConstructor")
class KnowDialog(
    context: Context,
    var title: String? ="tip",
    var content: String?=""
) : CenterPopupView(context) {

    private var binding: DialogKnowBinding?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_know
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvTitle.text=title
            tvContent.text=content
            ivClose.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }
}
