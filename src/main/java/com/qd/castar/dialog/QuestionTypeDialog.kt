/*
 * Drop-down popup that lists RuleInfo entries in a RecyclerView and sends the title of the tapped
 * entry to the listener before it closes. The type string is handed to the adapter unchanged,
 * together with the list.
 */
package com.qd.castar.dialog

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.impl.PartShadowPopupView
import com.qd.castar.adapter.QuestionTypeAdapter
import com.qd.castar.bean.RuleInfo
import com.qd.castar.utils.ConfirmListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogQuestionTypeBinding

/**
 * <p>描述：选择Option或者Type的弹框<p>
 */
class QuestionTypeDialog(
    activity: Activity,
    private var list: List<RuleInfo>,
    private var type: String,
    private var callback: ConfirmListener
) :
    PartShadowPopupView(activity) {

    private lateinit var binding: DialogQuestionTypeBinding
    private lateinit var adapter: QuestionTypeAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_type
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        adapter = QuestionTypeAdapter().apply {
            this.type = this@QuestionTypeDialog.type
            setList(list)
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter
        // position indexes the dialog's own list, the same list given to the adapter, so the title
        // matches the tapped row; the listener runs before dismiss.
        adapter.setOnItemClickListener { _, _, position ->
            callback.onConfirm(list[position].title)
            dismiss()
        }
    }
}
