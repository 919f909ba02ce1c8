/*
 * Binds the third level of the home list: a title, a nested HomeFunChildTextAdapter over a copy of
 * the item's content lines, and an optional image.
 */
package com.qd.castar.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.HomeFunItem
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemHomeFunChildBinding

/**
 * 首页第三层数据
 */
class HomeFunChildAdapter(data: MutableList<HomeFunItem>, showImage: Boolean) :
    BaseQuickAdapter<HomeFunItem, BaseDataBindingHolder<ItemHomeFunChildBinding>>(
        R.layout.item_home_fun_child, data
    ) {
    var showImage = showImage
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeFunChildBinding>,
        item: HomeFunItem
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvTitle.text= item.title

            val contentAdapter = HomeFunChildTextAdapter(item.content.toMutableList())
            binding.lvContent.adapter = contentAdapter
            // The image is hidden when the item has no image URL or the parent passed showImage as
            // false. In every other case it is made visible and loaded with Glide.
            if(item.image.isNullOrEmpty()||!showImage){
                binding.image.visibility = View.GONE
            }else{
                binding.image.visibility = View.VISIBLE
                Glide.with(context)
                    .load(item.image)
                    .into(binding.image)
            }

        }
    }
}
