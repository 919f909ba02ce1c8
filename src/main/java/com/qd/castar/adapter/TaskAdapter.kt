/*
 * Renders each TaskInfo as an item_task row with its icon, its title, a reward count or unlimited
 * marker, and colours that depend on whether status is 1. Rows with a non-empty message show an
 * info icon, and a tap on it opens a TipDialog popup through showMessage. Every branch sets both
 * visibility and colour, so a recycled row never keeps the previous item's look.
 */
package com.qd.castar.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.noober.background.drawable.DrawableCreator
import com.qd.castar.bean.TaskInfo
import com.qd.castar.dialog.TipDialog
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemTaskBinding
import android.widget.ImageView

class TaskAdapter(data: MutableList<TaskInfo>) :
    BaseQuickAdapter<TaskInfo, BaseDataBindingHolder<ItemTaskBinding>>(R.layout.item_task, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTaskBinding>,
        item: TaskInfo
    ) {
        val binding = holder.dataBinding
        if (null != binding) {
            // A missing icon URL falls back to the bundled example image, so a recycled row does
            // not keep the previous task's picture.
            if (!item.icon.isNullOrEmpty())
                Glide.with(context).load(item.icon).into(binding.ivTask)
            else
                Glide.with(context).load(R.mipmap.ic_task_example).into(binding.ivTask)
            binding.tvTitle.text = item.title
            // A reward of -1 hides the count and shows the unlimited image instead; any other
            // value, such as 50, appears as "50+".
            if (item.reward == -1) {
                binding.ivUnlimited.visibility = View.VISIBLE
                binding.tvCount.visibility = View.GONE
            } else {
                binding.ivUnlimited.visibility = View.GONE
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.text = item.reward.toString() + "+"
            }
            if (!item.message.isNullOrEmpty()) {
                binding.ivDesc.visibility = View.VISIBLE
            } else {
                binding.ivDesc.visibility = View.GONE
            }
            // Status 1 gets one background and text colour and keeps the check image invisible but
            // still laid out; any other status gets the second colour set and shows the check.
            if (item.status == 1) {
                val border = DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                    .setSolidColor(Color.parseColor("#F4F8FF"))
                    .build()
                binding.llRoot.background = border

                binding.tvTitle.setTextColor(Color.parseColor("#262933"))
                binding.tvCount.setTextColor(Color.parseColor("#262933"))

                binding.ivCheck.visibility = View.INVISIBLE
            } else {
                val border = DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                    .setSolidColor(Color.parseColor("#F7F8FA"))
                    .build()
                binding.llRoot.background = border

                binding.tvTitle.setTextColor(Color.parseColor("#A5ACBD"))
                binding.tvCount.setTextColor(Color.parseColor("#A5ACBD"))

                binding.ivCheck.visibility = View.VISIBLE
            }
            // The listener is attached on every bind and replaces the one from the row's previous
            // item, so a tap reports the message of the item bound now.
            binding.ivDesc.setOnClickListener {
                showMessage(item.message, binding.ivDesc)
            }
        }
    }

    /**
     * Anchors a TipDialog at the info icon, above it and centred horizontally, without a dimmed
     * background.
     */
    private fun showMessage(message: String, ivDesc: ImageView) {
        XPopup.Builder(context).atView(ivDesc).popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true) //是否与目标居中对齐
            .hasShadowBg(false).asCustom(TipDialog(context, message))
            .show()
    }
}
