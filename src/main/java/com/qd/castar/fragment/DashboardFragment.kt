/*
 * Shows a dashboard screen that sends five requests on start: totals, a paged data list, a
 * ranking, the device list and a daily chart. Every reply comes back through the one onSuccess
 * callback, which picks its branch by request tag. The data and rank replies refill the mutable
 * lists that the adapters from initList were built over, then notify those adapters. The device
 * list only feeds the selection popup, whose confirm handler stores curDevice, relabels the header
 * and reloads the daily chart. Prev and next shift dataPage by one and reload that page, while
 * setPage hides or enables them from the reply's page count.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.qd.castar.adapter.DashboardDataAdapter
import com.qd.castar.adapter.DashboardRankAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.CoverInfo
import com.qd.castar.bean.DashboardDataInfo
import com.qd.castar.bean.DashboardInfo
import com.qd.castar.bean.DashboardRankInfo
import com.qd.castar.bean.DeviceDailyInfo
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.dialog.DeviceListDialog
import com.qd.castar.utils.DeviceListener
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentDashboardBinding

/**
 * 仪表盘【暂不使用】
 */
@Deprecated("弃用")
class DashboardFragment : BaseFragment<FragmentDashboardBinding>(R.layout.fragment_dashboard), WebCallback<Any> {

    //当前选中设备
    var curDevice: SimpleDeviceInfo? = null
    /**
     * Created in initList over dataList and rankList, so initView must have run for replies to
     * reach the screen. onSuccess refills those lists and calls notifyDataSetChanged, and the ?.
     * calls skip that while the adapters are still null.
     */
    var dataAdapter: DashboardDataAdapter? = null
    var rankAdapter: DashboardRankAdapter? = null

    /**
     * Request tags passed to LJWeb.sendRequest, which onSuccess compares with methodName to choose
     * a branch, so each tag must stay distinct.
     */
    val WEB_DATA_LIST = "WEB_DATA_LIST"
    val WEB_RANK_LIST = "WEB_RANK_LIST"
    val WEB_DAILY_LIST = "WEB_DAILY_LIST"
    val WEB_GET_DASHBOARD_INFO = "WEB_GET_DASHBOARD_INFO"
    val WEB_GET_DEVICE_LIST = "WEB_GET_DEVICE_LIST"
    /**
     * One-based page of the data list, sent with a page size of 10. The prev and next clicks
     * change it before reloading, and setPage reads it to enable those buttons.
     */
    var dataPage: Int = 1
    var dataList: MutableList<DashboardDataInfo> = mutableListOf()
    var rankList: MutableList<DashboardRankInfo> = mutableListOf()

    companion object {
        fun newInstance() = DashboardFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Sends all five requests one after another without waiting, and each reply is handled on its
     * own by the matching branch of onSuccess.
     */
    override fun initData() {
        getDashboardInfo()
        loadDataList()
        loadRankList()
        loadDeviceList()
        getDailyList()
    }

    /**
     * 获取设备列表
     */
    private fun loadDeviceList() {
        LJWeb.sendRequest(LJWeb.service.getDeviceList(), WEB_GET_DEVICE_LIST, this)
    }

    /**
     * 仪表盘数据
     */
    private fun getDashboardInfo() {
        LJWeb.sendRequest(LJWeb.service.getDashboardInfo(), WEB_GET_DASHBOARD_INFO, this)
    }

    /**
     * 数据排行
     */
    private fun loadRankList() {
        LJWeb.sendRequest(LJWeb.service.getDashboardRankList(), WEB_RANK_LIST, this)
    }

    /**
     * 加载数据列表
     */
    private fun loadDataList() {
        LJWeb.sendRequest(LJWeb.service.getDashboardDataList(dataPage, 10), WEB_DATA_LIST, this)
    }

    /**
     * 每日数据列表
     */
    private fun getDailyList() {
        // When no device has been chosen, this sends an empty device string, the same value
        // carried by the placeholder entry at the head of deviceList.
        LJWeb.sendRequest(LJWeb.service.getDeviceDaily(if (curDevice != null) curDevice!!.device else ""), WEB_DAILY_LIST, this)
    }

    override fun initView() {
        initList()
        binding.llDevice.setOnClickListener(onClick)
        binding.ivNext.setOnClickListener(onClick)
        binding.ivPrev.setOnClickListener(onClick)
    }

    /**
     * 展示设备选择列表
     */
    private fun showDeviceListDialog() {
        // deviceList is passed as it stands at click time, so until the device-list reply arrives
        // the popup gets an empty list.
        XPopup.Builder(context)
            .atView(binding.llDevice)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(
                DeviceListDialog(
                    requireContext(),
                    deviceList,
                    object : DeviceListener {
                        override fun onConfirm(result: SimpleDeviceInfo) {
                            curDevice = result
                            // Label choice: an empty device shows the all_devices string.
                            // Otherwise the label joins platform and device_model, falling back to
                            // device when the model is empty; platform A with model B gives A-B.
                            if (!curDevice!!.device.isNullOrEmpty()) {
                                if (!curDevice!!.device_model.isNullOrEmpty()) {
                                    binding.tvDevice.text = curDevice!!.platform + "-" + curDevice!!.device_model
                                } else {
                                    binding.tvDevice.text = curDevice!!.platform + "-" + curDevice!!.device
                                }
                            } else {
                                binding.tvDevice.text = resources.getString(R.string.all_devices)
                            }
                            getDailyList()
                        }
                    }
                )
            )
            .show()
    }

    private val onClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.ll_device -> {
                showDeviceListDialog()
            }
            // This has no bounds check of its own: setPage keeps prev disabled on page 1 and next
            // disabled on the last page, which holds dataPage between 1 and total_page.
            R.id.iv_prev -> {
                dataPage -= 1
                loadDataList()
            }
            R.id.iv_next -> {
                dataPage += 1
                loadDataList()
            }
        }
    }

    /**
     * 初始化数据列表
     */
    private fun initList() {
        //数据列表
        val emptyView: View = LayoutInflater.from(requireContext()).inflate(R.layout.simple_empty, null)
        dataAdapter = DashboardDataAdapter(dataList)
        dataAdapter?.setEmptyView(emptyView)
        binding.lvData.adapter = dataAdapter

        //数据排行
        val emptyView2: View = LayoutInflater.from(requireContext()).inflate(R.layout.simple_empty, null)
        rankAdapter = DashboardRankAdapter(rankList)
        rankAdapter?.setEmptyView(emptyView2)
        binding.lvRank.adapter = rankAdapter
    }

    var deviceList: MutableList<SimpleDeviceInfo> = mutableListOf()

    /**
     * result arrives as Any, and each branch casts it to the type that its tag's request returns.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_DATA_LIST) {
            val info = result as CoverInfo<DashboardDataInfo>
            dataList.clear()
            dataList.addAll(info.lists)
            dataAdapter?.notifyDataSetChanged()
            setPage(info.total_page)
        } else if (methodName == WEB_RANK_LIST) {
            rankList.clear()
            rankList.addAll(result as MutableList<DashboardRankInfo>)
            rankAdapter?.notifyDataSetChanged()
        } else if (methodName == WEB_GET_DASHBOARD_INFO) {
            val info = result as DashboardInfo
            binding.tvEarnings.text = "$" + info.total_income
            binding.tvUsage.text = info.total_flow
        } else if (methodName == WEB_GET_DEVICE_LIST) {
            deviceList.clear()
            // A blank entry goes first so the popup offers an all-devices choice, and onConfirm
            // maps its empty device to the all_devices label.
            deviceList.add(SimpleDeviceInfo("", "", "", "", "", "", false))
            deviceList.addAll(result as MutableList<SimpleDeviceInfo>)
        } else if (methodName == WEB_DAILY_LIST) {
            setDeviceDailyInfo(result as DeviceDailyInfo)
        }
    }

    /**
     * 设置分页按钮
     */
    private fun setPage(total_page: Int) {

        // Worked case: with total_page 3 on page 1, prev is disabled and next enabled; on page 3,
        // prev is enabled and next disabled. A count of 0 still shows the row, with both buttons
        // disabled on page 1.
        if (total_page == 1) {
            binding.llPrevNext.visibility = View.GONE
            return
        } else binding.llPrevNext.visibility = View.VISIBLE

        //此页不为第一页启用 prev
        binding.ivPrev.isEnabled = false
        if (dataPage > 1) {
            binding.ivPrev.isEnabled = true
        }

        //此页不为 尾页启用next
        binding.ivNext.isEnabled = false
        if (dataPage < total_page) {
            binding.ivNext.isEnabled = true
        }

    }

    /**
     * Failures are ignored, so the views keep their earlier content and dataPage keeps any change
     * a click already made.
     */
    override fun onFailure(methodName: String, code: Int, message: String) {
    }

    private fun setDeviceDailyInfo(deviceDailyInfo: DeviceDailyInfo) {
        // x_data is converted to an array for the chart, while y_data is passed as given.
        binding.lineChartView.setData(deviceDailyInfo.y_data, deviceDailyInfo.x_data.toTypedArray())
    }
}
