/*
 * Lists the user's raffle prizes in a paged pull-to-refresh list and lets the user redeem one.
 * RefreshLayoutUtils drives paging: each refresh or load-more calls getList, which fetches ten
 * items, hands them to refreshUtil.liveData and then relabels the start button. Tapping a row
 * stores its index in adapter.pos and selects tvStart, and these two values together decide what
 * the start button does. A successful redemption clears both and reloads the list.
 */
package com.qd.castar.activity

import android.content.Intent
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.adapter.RafflePrizesAdapter
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.CoverInfo
import com.qd.castar.bean.RafflePrizesBean
import com.qd.castar.bean.WebViewInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.ClickUtils
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.RefreshLayoutUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityRafflePrizesBinding
import kotlin.math.ceil

class RafflePrizesActivity :
    BaseActivity<ActivityRafflePrizesBinding>(R.layout.activity_raffle_prizes) {

    /**
     * initData and getList both read this, so it has to be built in initView before either of them
     * runs; it also carries currentPage and totalPage for paging.
     */
    lateinit var refreshUtil: RefreshLayoutUtils
    private lateinit var adapter: RafflePrizesAdapter


    override fun initView() {
        initTitle()
        adapter = RafflePrizesAdapter()
        refreshUtil = RefreshLayoutUtils.Builder(this)
            .setRvType(RefreshLayoutUtils.RV_LINEAR_VERTICAL)
            .setBaseRecyclerViewAdapter(adapter)
            .setRecycle(binding.rvList)
            .setEmpty(R.layout.empty_view)
            .setSmartRefreshLayout(binding.refresh)
            .setGetListListener {
                getList()
            }.create()
        // Every row is redrawn so the highlight moves to the tapped row, and selecting tvStart is
        // what later unlocks the redeem request.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.pos = position
            this.adapter.notifyDataSetChanged()
            binding.tvStart.isSelected = true

        }
        binding.tvStart.setOnClickListener {
            // With no prizes left, open the draw page instead
            if (ObjectUtils.isEmpty(adapter.data)) {
                // The draw page gets the platform, the session token and the device ID as query
                // parameters.
                val url = MMKVUtils.getInitInfo()!!.activity_url + "?platform=android&token=" +
                        MMKVUtils.getSession() + "&deviceID=" + DeviceUtils.getUniqueDeviceId()
                val item = WebViewInfo("Draw Prize", url)
                val intent = Intent()
                intent.putExtra("title", item.title)
                intent.putExtra("url", item.url)
                intent.setClass(this, WebviewActivity::class.java)
                startActivity(intent)
            } else {
                // Nothing is sent until a row has been tapped, and isFastClick drops repeated
                // taps, so one press gives at most one useLottery call.
                if (binding.tvStart.isSelected && !ClickUtils.isFastClick()) {
                    // adapter.pos is the index of the tapped row; the selected check above keeps
                    // the -1 that is set after a success from reaching getItem.
                    LJWeb.sendRequest(LJWeb.service.useLottery(adapter.getItem(adapter.pos).id),
                        object : WebCallback<Any?> {
                            override fun onSuccess(methodName: String, message: String, result: Any?) {
                                // Listeners on UPDATE_USER_INFO reload the user's data after a
                                // prize is used.
                                LiveEventBus.get<String>(EventCode.UPDATE_USER_INFO).post("")
                                // The used prize is no longer picked; the next draw needs a new tap.
                                adapter.pos = -1
                                binding.tvStart.isSelected = false
                                ToastUtils.showShort(resources.getString(R.string.success))
                                refreshUtil.onRefresh(binding.refresh)
                            }

                            override fun onFailure(
                                methodName: String,
                                code: Int,
                                message: String
                            ) {

                            }

                        })
                }

            }
        }

    }


    private fun initTitle() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.raffle_prizes)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        refreshUtil.onRefresh(binding.refresh)
    }


    private fun getList() {
        LJWeb.sendRequest(
            LJWeb.service.getLotteryList(
                refreshUtil.currentPage,
                10
            ), object : WebCallback<CoverInfo<RafflePrizesBean>> {
                override fun onSuccess(methodName: String, message: String, result: CoverInfo<RafflePrizesBean>) {
                    result.let {
                        // The server returns a total count, and the page count is rounded up from
                        // it: a count of 25 gives 2.5, so 3 pages, and a count of 0 gives 0 pages.
                        val pages: Int = ceil(it.count.div(10.00)).toInt()
                        refreshUtil.totalPage = pages
                        refreshUtil.liveData.postValue(it.list)
                        // postValue delivers the list later on the main thread, so the label check
                        // waits 100 ms; reading adapter.data at once could still see the old list.
                        ThreadUtils.runOnUiThreadDelayed({
                            if (ObjectUtils.isEmpty(adapter.data)) {
                                // An empty list shows draw_now, which matches the click branch
                                // that opens the web draw page.
                                binding.tvStart.text = resources.getString(R.string.draw_now)
                            } else {
                                binding.tvStart.text = resources.getString(R.string.get_started)
                            }
                        }, 100)

                    }

                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                }

            })
    }
}
