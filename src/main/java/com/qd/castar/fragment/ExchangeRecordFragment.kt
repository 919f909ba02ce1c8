/*
 * Displays one tab of point records as a paged list, where RefreshLayoutUtils holds the page
 * counter, the adapter, the empty view and pull-to-refresh. initView reads the tab type and builds
 * the helper with getList as its load hook. initData must come after initView because refreshUtil
 * is lateinit and reading it earlier throws. getList sends the current page, limit and type, then
 * returns the rows through refreshUtil.liveData and sets totalPage from whether the page came back
 * empty.
 */
package com.qd.castar.fragment

import android.os.Bundle
import com.qd.castar.adapter.ExchangeRecordAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.ScoreRecordInfo
import com.qd.castar.utils.RefreshLayoutUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentExchangeRecordBinding

/**
 * Bundle key under which newInstance stores the type and initView reads it back.
 */
private const val ARG_TYPE = "type"

/**
 * Page size sent as "limit".
 */
private const val LIMIT = 20

/**
 * One tab of the points record: a paged list of api/income_log for one type ("0" all, "1" earned,
 * "2" spent).
 */
class ExchangeRecordFragment :
    BaseFragment<FragmentExchangeRecordBinding>(R.layout.fragment_exchange_record) {

    /**
     * Stays null until initView reads the arguments; toString in getList turns a null into the
     * text null.
     */
    private var type: String? = null
    lateinit var refreshUtil: RefreshLayoutUtils

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            ExchangeRecordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }

    override fun initView() {
        type = arguments?.getString(ARG_TYPE)
        refreshUtil = RefreshLayoutUtils.Builder(requireContext())
            .setRvType(RefreshLayoutUtils.RV_LINEAR_VERTICAL)
            .setBaseRecyclerViewAdapter(ExchangeRecordAdapter(mutableListOf()))
            .setRecycle(binding.rvList)
            .setEmpty(R.layout.empty_view)
            .setSmartRefreshLayout(binding.refresh)
            .setGetListListener {
                getList()
            }.create()
    }

    override fun initData() {
        // The first load goes through the helper's refresh path rather than a direct getList call,
        // so it follows the same flow as a pull-to-refresh.
        refreshUtil.onRefresh(binding.refresh)
    }

    private fun getList() {
        val map = hashMapOf(
            "page" to refreshUtil.currentPage.toString(),
            "limit" to LIMIT.toString(),
            "type" to type.toString()
        )
        LJWeb.sendRequest(LJWeb.service.getScoreList(map), object : WebCallback<List<ScoreRecordInfo>?> {
            override fun onSuccess(methodName: String, message: String, result: List<ScoreRecordInfo>?) {
                val list = result.orEmpty()
                // The reply has no page count: a page with rows counts as the last one so far, so
                // the first empty page ends loading.
                refreshUtil.totalPage = if (list.isEmpty()) refreshUtil.currentPage - 1 else refreshUtil.currentPage
                // postValue hands the rows to observers on the main thread, whichever thread runs
                // this callback.
                refreshUtil.liveData.postValue(list)
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                // On failure neither rows nor totalPage change, and refreshUtil.finish is the only
                // call made.
                refreshUtil.finish()
            }
        })
    }
}
