/*
 * Binds the second level of the home screen. Each HomeFunInfo row gets a title, a nested
 * HomeFunChildAdapter over its list, and a start button. The button checks login, then branches on
 * the row's type to report the event, store what the next screen needs and open that screen.
 * showImage is passed down to each nested adapter when the row is bound.
 */
package com.qd.castar.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.activity.OpenSdkActivity
import com.qd.castar.activity.QuestionnaireActivity
import com.qd.castar.bean.HomeFunInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.constant.MMKVCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemHomeFunBinding
import com.tencent.mmkv.MMKV

/**
 * 首页第二层列表
 */
class HomeFunAdapter(data: MutableList<HomeFunInfo>, showImage: Boolean) :
    BaseQuickAdapter<HomeFunInfo, BaseDataBindingHolder<ItemHomeFunBinding>>(
        R.layout.item_home_fun, data
    ) {
    var showImage = showImage
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeFunBinding>,
        item: HomeFunInfo
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvTitle.text = item.description
            // A new child adapter is built on every bind, over a copy of item.list, so changes to
            // that copy do not reach the HomeFunInfo.
            val childAdapter = HomeFunChildAdapter(item.list.toMutableList(),showImage)
            binding.lvContent.adapter = childAdapter

            binding.tvStart.setOnClickListener {
                if(MMKVUtils.isLogin()){
                    val intent = Intent()
                    // Only "ques" and "flow" do anything; any other type makes the tap silent.
                    // Each branch saves its data before starting the activity, so the data is
                    // already stored when that screen opens.
                    when(item.type){
                        "ques"->{
                            report("Home","question")
                            MMKVUtils.saveQuestionInfo(item)
                            intent.setClass(context,QuestionnaireActivity::class.java)
                            context.startActivity(intent)
                        }
                        "flow"->{
                            report("Home","flow")
                            MMKV.defaultMMKV().encode(MMKVCode.OPEN_TITLE,item.description)
                            intent.setClass(context,OpenSdkActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }else{
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                }
            }
        }

    }

    private fun report(code:String,params: String){
        LJWeb.sendRequest(LJWeb.service.report(code, params))
    }
}
