/*
 * Shows a paged, date-filterable list of withdrawal records with balance totals, and opens a
 * withdrawal dialog. initData sends two LJWeb requests with this fragment as the callback.
 * onSuccess tells the replies apart by their tag strings: one refills the shared withdrawList and
 * the paging arrows, the other stores withdrawInfo and fills the totals. Clicks, the date-range
 * picker and the UPDATE_WITHDRAW bus event change withdrawPage, startDate or endDate and then
 * request the list again. onFailure leaves the screen unchanged.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.afsal.rangedialog.PickerDialog
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.adapter.WithdrawLsitAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.CoverInfo
import com.qd.castar.bean.WithdrawInfo
import com.qd.castar.bean.WithdrawRecordInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.WithdrawDialog
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentBillingBinding

/**
 * @Description Billing（billing页面）
 */
@Deprecated(message = "弃用")
class BillingFragment :
    BaseFragment<FragmentBillingBinding>(R.layout.fragment_billing), WebCallback<Any> {


    var withdrawAdapter: WithdrawLsitAdapter? = null
    var withdrawInfo: WithdrawInfo? = null
    /**
     * Tags passed to sendRequest and compared in onSuccess to decide which kind of reply arrived.
     */
    val WEB_WITHDRAW_LIST = "WEB_WITHDRAW_LIST"
    val WEB_WITHDRAW_INFO = "WEB_WITHDRAW_INFO"

    /**
     * The adapter holds this same list instance, so onSuccess changes it in place instead of
     * assigning a new list.
     */
    var withdrawList = mutableListOf<WithdrawRecordInfo>()
    /**
     * One-based page number; getWithdrawList always asks for pages of 10 records.
     */
    var withdrawPage = 1

    /**
     * Empty strings send no date filter; the picker sets both values in yyyy-MM-dd form.
     */
    var startDate = ""
    var endDate = ""

    override fun initData() {
        getWithdrawList()
        getWithDrawInfo()
    }

    private fun getWithDrawInfo() {
        LJWeb.sendRequest(LJWeb.service.getWithdrawInfo(), WEB_WITHDRAW_INFO, this)
    }

    private fun getWithdrawList() {
        LJWeb.sendRequest(
            LJWeb.service.getWithdrawList(withdrawPage, 10, startDate, endDate),
            WEB_WITHDRAW_LIST,
            this
        )
    }

    override fun initView() {
        initList()
        initEvent()
        initListener()
    }

    private fun initListener() {
        binding.tvApply.setOnClickListener(onClick)
        binding.llDate.setOnClickListener(onClick)
        binding.ivPrev.setOnClickListener(onClick)
        binding.ivNext.setOnClickListener(onClick)
        binding.tvClearDate.setOnClickListener(onClick)

    }

    private fun showDateRangePicker() {
        val dialog = PickerDialog(requireContext())
        dialog.setRangeSelected { start, end ->
            startDate = TimeUtils.date2String(start!!, "yyyy-MM-dd")
            // The request uses yyyy-MM-dd, while the labels below show the same dates as
            // dd/MM/yyyy.
            endDate = TimeUtils.date2String(end!!, "yyyy-MM-dd")
            binding.tvStartDate.text = TimeUtils.date2String(start, "dd/MM/yyyy")
            binding.tvEndDate.text = TimeUtils.date2String(end, "dd/MM/yyyy")

            //筛选 从第一页加载
            withdrawPage = 1
            getWithdrawList()
        }
        dialog.showPicker()

    }

    private fun initEvent() {
        LiveEventBus
            .get(EventCode.UPDATE_WITHDRAW, String::class.java)
            .observe(this, Observer {
                // Observing with this fragment as lifecycle owner limits delivery to its active
                // lifecycle; both totals and list are reloaded after a withdrawal update.
                getWithDrawInfo()
                getWithdrawList()
            })
    }

    private fun showApplyDialog() {
        val confirmDialog = XPopup.Builder(requireContext())
            .asCustom(WithdrawDialog(requireContext(), withdrawInfo!!.remaining_amount))
        confirmDialog.show()
    }


    private fun initList() {
        val emptyView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.simple_empty, null)
        withdrawAdapter = WithdrawLsitAdapter(withdrawList)
        withdrawAdapter!!.setEmptyView(emptyView);
        binding.lvWithdraw.adapter = withdrawAdapter
    }


    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_WITHDRAW_LIST) {
            // Unchecked generic cast; the WEB_WITHDRAW_LIST tag is what selects this type.
            val withdrawRecordListInfo = result as CoverInfo<WithdrawRecordInfo>
            // Clearing before adding makes the list show only the newest page, not an accumulation
            // of pages.
            withdrawList.clear()
            withdrawList.addAll(withdrawRecordListInfo.lists)
            withdrawAdapter?.notifyDataSetChanged()
            setPage(withdrawRecordListInfo.total_page)

        } else if (methodName == WEB_WITHDRAW_INFO) {
            withdrawInfo = result as WithdrawInfo
            setUI()

        }
    }

    /**
     * Example: with total_page 3, page 1 disables prev and enables next; page 3 does the reverse;
     * page 2 enables both. With total_page 1 the bar is hidden. With 0 it stays visible and both
     * arrows are disabled.
     */
    private fun setPage(total_page: Int) {
        if (total_page == 1) {
            binding.llPrevNext.visibility = View.GONE
        } else {
            binding.llPrevNext.visibility = View.VISIBLE
            binding.ivPrev.isEnabled = false
            if (withdrawPage > 1) {
                binding.ivPrev.isEnabled = true
            }
            binding.ivNext.isEnabled = false
            if (withdrawPage < total_page) {
                binding.ivNext.isEnabled = true
            }
        }
    }

    private fun setUI() {
        binding.tvAvailable.text = withdrawInfo?.remaining_amount.toString()
        binding.tvWithdrawed.text = withdrawInfo?.withdraw_amount.toString()
        binding.tvMounthAmount.text = withdrawInfo?.month_income.toString()
        // Only the total gets a dollar prefix; the other amounts are shown as bare numbers.
        binding.tvTotal.text = "$" + withdrawInfo?.total_income.toString()
    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }

    var onClick: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_apply -> {
                if (withdrawInfo != null) {
                    showApplyDialog()
                }
            }

            R.id.ll_date -> {
                showDateRangePicker()
            }

            R.id.iv_prev -> {
                // Page stays at 1 or above because setPage disables ivPrev on the first page.
                withdrawPage--
                getWithdrawList()
            }

            R.id.iv_next -> {
                // Page cannot pass the last page because setPage disables ivNext there.
                withdrawPage++
                getWithdrawList()

            }

            R.id.tv_clear_date -> {
                // Clearing both dates removes the filter from the next request.
                startDate = ""
                endDate = ""
                binding.tvStartDate.text = ""
                binding.tvEndDate.text = ""
                //清空筛选 从第一页加载
                withdrawPage = 1
                getWithdrawList()
            }

        }
    }

    companion object {
        /**
         * 获取[BillingFragment]实例
         */
        fun newInstance(): BillingFragment {
            val fragment = BillingFragment()
            // An empty Bundle; this fragment reads no arguments from it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
