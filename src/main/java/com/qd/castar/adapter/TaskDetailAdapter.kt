/*
 * Renders each TaskInfo as an item_task_detail row with its icon, title, description, reward and
 * an action button. The row's colours and button depend on status: status 1 shows the button,
 * whose text and underline depend on the task type, while other statuses hide the button and show
 * the check image. Each bind resets every view it touches, so recycled rows carry no state over.
 */
package com.qd.castar.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.noober.background.drawable.DrawableCreator
import com.qd.castar.bean.TaskInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemTaskDetailBinding

class TaskDetailAdapter(data: MutableList<TaskInfo>) :
    BaseQuickAdapter<TaskInfo, BaseDataBindingHolder<ItemTaskDetailBinding>>(R.layout.item_task_detail, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTaskDetailBinding>,
        item: TaskInfo
    ) {
        val binding = holder.dataBinding
        if (null != binding) {
            // Without an icon URL, the bundled example image is loaded instead.
            if (!item.icon.isNullOrEmpty())
                Glide.with(context).load(item.icon).into(binding.ivTask)
            else
                Glide.with(context).load(R.mipmap.ic_task_example).into(binding.ivTask)
            binding.tvTitle.text = item.title
            binding.tvDesc.text = item.desc
            // A reward of -1 shows the unlimited image in place of the count; a reward of 20 shows
            // "20+".
            if (item.reward == -1) {
                binding.ivUnlimited.visibility = View.VISIBLE
                binding.tvCount.visibility = View.GONE
            } else {
                binding.ivUnlimited.visibility = View.GONE
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.text = item.reward.toString() + "+"
            }

            // This is reset here because only a status-1 traffic task turns the connect image back
            // on.
            binding.ivConnect.visibility = View.GONE
            if (item.status == 1) {
                val border = DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                    .setSolidColor(Color.parseColor("#F4F8FF"))
                    .build()
                binding.llRoot.background = border

                binding.tvTitle.setTextColor(Color.parseColor("#262933"))
                binding.tvDesc.setTextColor(Color.parseColor("#262933"))
                binding.tvCount.setTextColor(Color.parseColor("#262933"))

                binding.ivCheck.visibility = View.INVISIBLE
                binding.btnOperate.visibility = View.VISIBLE
                // A "traffic" task labels the button with the connect_dot string and clears only
                // the underline bit, keeping the button's other paint flags.
                if (item.type == "traffic") {
                    binding.ivConnect.visibility = View.VISIBLE
                    binding.btnOperate.text = context.resources.getString(R.string.connect_dot)
                    binding.btnOperate.paintFlags = binding.btnOperate.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                } else {
                    // Other tasks use the task's own button text, and the paint flags are set to
                    // the underline flag alone.
                    binding.btnOperate.text = item.button
                    binding.btnOperate.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                val border = DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                    .setSolidColor(Color.parseColor("#F7F8FA"))
                    .build()
                binding.llRoot.background = border

                binding.tvDesc.setTextColor(Color.parseColor("#A5ACBD"))
                binding.tvTitle.setTextColor(Color.parseColor("#A5ACBD"))
                binding.tvCount.setTextColor(Color.parseColor("#A5ACBD"))

                // For any status other than 1, the button is removed from the layout.
                binding.ivCheck.visibility = View.VISIBLE
                binding.btnOperate.visibility = View.GONE
            }
        }
    }
}
