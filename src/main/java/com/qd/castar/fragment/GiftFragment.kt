/*
 * Shows a horizontal strip of tasks and a paged two-column grid of gifts, with the user's balance
 * and a withdraw action. Requests go out through LJWeb with a tag string, and the results come
 * back to onSuccess or onFailure, which use that tag to refill taskList or giftList and refresh
 * the adapter. The gift paging state (page, size, isLoadingGift, noMoreGift) is shared by the
 * scroll listener, the search button, the area-choice event and the response handlers. Any reload
 * at page 1 replaces the list, while later pages append to it. Balance and the chosen area arrive
 * as LiveEventBus events registered in initData, and most taps first check login, posting a
 * show-login event instead when the user is logged out.
 */
package com.qd.castar.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.activity.AreaListActivity
import com.qd.castar.activity.GiftDetailActivity
import com.qd.castar.activity.InviteActivity
import com.qd.castar.activity.SignDetailActivity
import com.qd.castar.activity.TaskActivity
import com.qd.castar.activity.TrafficTaskDetailActivity
import com.qd.castar.adapter.GiftAdapter
import com.qd.castar.adapter.TaskAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.AreaInfo
import com.qd.castar.bean.GiftInfo
import com.qd.castar.bean.TaskInfo
import com.qd.castar.bean.WithdrawInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.dialog.WithdrawDialog
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentGiftBinding

/**
 * Acts as its own WebCallback, so the response for each of the three request tags lands in this
 * fragment's onSuccess or onFailure.
 */
class GiftFragment : BaseFragment<FragmentGiftBinding>(R.layout.fragment_gift), WebCallback<Any> {
    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(): GiftFragment {
            return GiftFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    var taskAdapter: TaskAdapter? = null
    /**
     * These tags are passed to LJWeb.sendRequest and compared in onSuccess and onFailure to tell
     * responses apart.
     */
    val WEB_TASK_LIST = "WEB_TASK_LIST"
    val WEB_AREA_LIST = "WEB_AREA_LIST"
    val WEB_GIFT_LIST = "WEB_GIFT_LIST"
    /**
     * The same list instances are handed to the adapters, and onSuccess only ever mutates them in
     * place, never reassigning them.
     */
    var taskList = mutableListOf<TaskInfo>()
    var giftList = mutableListOf<GiftInfo>()
    var areaList = mutableListOf<AreaInfo>()
    var giftAdapter: GiftAdapter? = null
    /**
     * page is 1-based, and size is both the page size sent to the server and the threshold for
     * spotting the last page.
     */
    var page = 1
    var size = 20
    /**
     * Stays null until a GETTED_WITHDRAW_INFO event arrives; while null, tapping tv_exact does
     * nothing.
     */
    var withdrawInfo: WithdrawInfo? = null
    /**
     * Null means no region filter, and requestGiftList then sends an empty region.
     */
    var areaInfo: AreaInfo? = null
    /**
     * isLoadingGift blocks further scroll-triggered requests while one is in flight, and
     * noMoreGift stops paging until a page-1 reload clears it.
     */
    var isLoadingGift = false;
    var noMoreGift = false;
    /**
     * Adapters are created before the listeners and the scroll hook that use them.
     */
    override fun initView() {
        initTask()
        initGift()
        initListener()
        initScrooll()
    }

    private fun initScrooll() {
        // Load the next page once the content is scrolled to the bottom
        binding.svContent.setOnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == (view.getChildAt(0).height - view.height) && !isLoadingGift && !noMoreGift) {
                // page is raised before the request, and an empty result or a failure rolls it
                // back.
                page++
                requestGiftList()
            }
        }
    }

    private fun initListener() {
        binding.tvCheckMore.setOnClickListener(onClick)
        binding.rlTask.setOnClickListener(onClick)
        binding.tvExact.setOnClickListener(onClick)
        binding.llArea.setOnClickListener(onClick)
        binding.tvSearchGift.setOnClickListener(onClick)
    }

    var onClick = View.OnClickListener {
        // Every button in this listener is gated on login.
        if (!MMKVUtils.isLogin()) {
            LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
        } else {
            when (it?.id) {
                R.id.tv_search_gift -> {
                    // Resetting to page 1 makes the response replace the grid instead of
                    // appending, and requestGiftList reads the search text from etSearch.
                    page = 1
                    requestGiftList()
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                }

                R.id.ll_area -> {
                    ActivityUtils.startActivity(AreaListActivity::class.java)
                }

                R.id.tv_check_more -> {

                }

                R.id.rl_task -> {
                    ActivityUtils.startActivity(TaskActivity::class.java)
                }

                R.id.tv_exact -> {
                    if (withdrawInfo != null) {
                        // Dividing remaining_amount by income_pro gives dollars, and withdrawing
                        // needs at least 2.5, e.g. 5000 / 1000 = 5.0 opens the withdraw dialog,
                        // while 2000 / 1000 = 2.0 shows the low-balance dialog.
                        if (withdrawInfo!!.remaining_amount.toDouble() / MMKVUtils.getInitInfo()!!.income_pro >= 2.5) {
                            showApplyDialog()
                        } else {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    KnowDialog(
                                        requireContext(),
                                        "Balance Too Low",
                                        "Your balance is currently too low to withdraw the minimum of \$2.5.\n . Once you reach this amount, you can easily withdraw using options like PayPal. "
                                    )
                                ).show()
                        }
                    }
                }
            }
        }
    }

    private fun showApplyDialog() {
        // The dialog receives the raw remaining_amount as a float, not the converted dollar value.
        XPopup.Builder(requireContext())
            .asCustom(WithdrawDialog(requireContext(), withdrawInfo!!.remaining_amount.toFloat()))
            .show()
    }

    override fun initData() {
        // Event observers are registered before the first requests go out.
        initEvent()
        requestTaskList()
        requestGiftList()
    }

    private fun requestGiftList() {
        isLoadingGift = true
        // Only a page-1 request clears noMoreGift, so a new search or area choice reopens paging.
        if (page == 1) {
            noMoreGift = false
        }
        var params = hashMapOf<String, String>()
        params["page"] = page.toString()
        params["size"] = size.toString()
        params["search"] = binding.etSearch.text.toString()
        // The region key is always sent, holding either the chosen area's Code or an empty string.
        if (areaInfo != null) {
            params["region"] = areaInfo!!.Code
        } else {
            params["region"] = ""
        }
        LJWeb.sendRequest(LJWeb.service.getGiftList(params), WEB_GIFT_LIST, this)
    }

    private fun requestAreaList() {
        LJWeb.sendRequest(LJWeb.service.getAreaList(), WEB_AREA_LIST, this)
    }

    private fun requestTaskList() {
        LJWeb.sendRequest(LJWeb.service.getTaskList(""), WEB_TASK_LIST, this)
    }


    private fun initEvent() {
        // Each observer is bound to this fragment's lifecycle through observe(this, ...).
        LiveEventBus.get(
            EventCode.GETTED_WITHDRAW_INFO,
            WithdrawInfo::class.java
        ).observe(this, object : Observer<WithdrawInfo> {
            override fun onChanged(value: WithdrawInfo) {
                withdrawInfo = value
                if (withdrawInfo != null) {
                    binding.tvLeftScore.text = withdrawInfo!!.remaining_amount.toString()
                    var money =
                        withdrawInfo!!.remaining_amount.toDouble() / MMKVUtils.getInitInfo()!!.income_pro
                    // Truncates to two decimals rather than rounding, e.g. 1.239 becomes 123.9,
                    // then 123, then 1.23.
                    var result = ((money * 100).toInt()) / 100.0
                    binding.tvTansDoller.setText("$" + result)
                } else {
                    println("处理0")
                }
            }

        })
        LiveEventBus.get(
            EventCode.AREA_INFO_CHOOSE,
            AreaInfo::class.java
        ).observe(this, object : Observer<AreaInfo?> {
            override fun onChanged(info: AreaInfo?) {
                areaInfo = info
                binding.tvArea.text = areaInfo!!.EN
                // Choosing an area restarts paging at page 1 with the new region code.
                page = 1
                requestGiftList()
            }

        })
        LiveEventBus.get(
            EventCode.USER_LOGINED,
            String::class.java
        ).observe(this, object : Observer<String?> {
            // Logging in reloads the tasks; logging out resets the balance text to "0" and also
            // reloads them.
            override fun onChanged(s: String?) {
                requestTaskList()
            }
        })
        LiveEventBus.get(
            EventCode.LOGOUT,
            String::class.java
        ).observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                binding.tvLeftScore.text = "0"
                requestTaskList()
            }
        })
    }

    private fun initGift() {
        giftAdapter = GiftAdapter(giftList)
        binding.rvGift.setAdapter(giftAdapter)
        giftAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (!MMKVUtils.isLogin()) {
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                } else {
                    val intent = Intent()
                    intent.setClass(
                        requireActivity(),
                        GiftDetailActivity::class.java
                    )
                    requireActivity().startActivity(intent)
                    // The GiftInfo goes out on the event bus 500 ms after the activity starts, not
                    // in the Intent, and giftList[position] is read when the delay ends.
                    ThreadUtils.runOnUiThreadDelayed({
                        LiveEventBus.get<GiftInfo>(EventCode.GIFT_INFO).post(giftList[position])
                    }, 500)
                }
            }
        })
        // Two columns with 6 dp of transparent spacing and no outer border.
        binding.rvGift.setLayoutManager(GridLayoutManager(requireContext(), 2))
        val decoration = RecyclerViewGridItemDecoration.Builder(context)
            .color(Color.TRANSPARENT)
            .verticalSpacing(ConvertUtils.dp2px(6f))
            .horizontalSpacing(ConvertUtils.dp2px(6f))
            .borderVisible(false)
            .create()
        binding.rvGift.addItemDecoration(decoration)
    }


    private fun initTask() {
        taskAdapter = TaskAdapter(taskList)
        binding.rvTask.setAdapter(taskAdapter)
        taskAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (!MMKVUtils.isLogin()) {
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                } else {
                    // The task's type string picks the detail screen, and any other type does
                    // nothing.
                    when (taskList[position].type) {
                        "invite"->{
                            ActivityUtils.startActivity(InviteActivity::class.java)
                        }
                        "sign"->{
                            ActivityUtils.startActivity(SignDetailActivity::class.java
                            )
                        }
                        "traffic"->{
                            ActivityUtils.startActivity(TrafficTaskDetailActivity::class.java
                            )
                        }
                    }
                }
            }
        })
        // Lays the tasks out as a single horizontal row.
        binding.rvTask.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_TASK_LIST) {
            taskList.clear()
            // The whole task list is replaced on each response.
            taskList.addAll(result as MutableList<TaskInfo>)
            if (taskAdapter != null) {
                taskAdapter!!.notifyDataSetChanged()
            }
        } else if (methodName == WEB_AREA_LIST) {
            areaList.clear()
            areaList.addAll(result as MutableList<AreaInfo>)
        } else if (methodName == WEB_GIFT_LIST) {
            isLoadingGift = false
            var list = result as MutableList<GiftInfo>
            // A short page marks the end, e.g. with size 20, a response of 13 items sets
            // noMoreGift so scrolling stops requesting.
            if (list.size < size) {
                noMoreGift = true
            }
            // Page 1 replaces the grid contents, and later pages append.
            if (page == 1) {
                giftList.clear()
                giftList.addAll(list)
            } else {
                if (list != null && !list.isEmpty()) {
                    giftList.addAll(list)
                } else {
                    // An empty later page rolls page back so the counter matches the data actually
                    // shown, then shows a toast.
                    page--
                    showToast(resources.getString(R.string.no_more_info))
                }
            }
            giftAdapter?.notifyDataSetChanged()
            // Switches between the grid and the empty view based on the merged list.
            if (giftList == null || giftList.isEmpty()) {
                binding.rvGift.visibility = View.GONE
                binding.emptyView.root.visibility = View.VISIBLE
            } else {
                binding.rvGift.visibility = View.VISIBLE
                binding.emptyView.root.visibility = View.GONE
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String) {
        // Only gift-list failures are handled, and failures for other tags are ignored.
        if (methodName == WEB_GIFT_LIST) {
            isLoadingGift = false
            // The scroll listener's page++ is undone, so the next scroll asks for the same page.
            if (page > 1) page--
        }
    }
}
