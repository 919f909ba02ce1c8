/*
 * Shows a three-page ViewPager2 (dashboard, billing, account) with a title bar and a row of tab
 * buttons. A tab click only moves the pager through setTab. The pager's page-change callback then
 * calls onTabSelect, which clears every tab's selected state, highlights the tab for the new page
 * and sets the matching title. initView runs the title, listener and page setup in that order. The
 * fragments list is the only source the adapter reads for its page count and its pages.
 */
package com.qd.castar.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.qd.castar.base.BaseActivity
import com.qd.castar.fragment.AccountFragment
import com.qd.castar.fragment.BillingFragment
import com.qd.castar.fragment.DashboardFragment
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityUserCenterV2Binding

@Deprecated("弃用")
class UserCenterV2Activity :
    BaseActivity<ActivityUserCenterV2Binding>(R.layout.activity_user_center_v2), WebCallback<Any> {
    /**
     * Filled once by initFragments; index 0, 1 and 2 line up with the positions that setTab and
     * onTabSelect use.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Maps each tab row's view id to a pager position; this shared listener is attached to the
     * rows in initListener.
     */
    var onClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.ll_dashboard -> {
                setTab(0)
            }
            R.id.ll_billing -> {
                setTab(1)
            }
            R.id.ll_settings -> {
                setTab(2)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        initTitle()
        initListener()
        initFragments()
    }

    /**
     * The list must be filled before the adapter is set, because getItemCount reads fragments.size
     * directly.
     */
    private fun initFragments() {
        fragments.add(DashboardFragment.newInstance())
        fragments.add(BillingFragment.newInstance())
        fragments.add(AccountFragment.newInstance())
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With only three pages, a limit of 3 keeps every page around once it has been created.
        binding.viewpager.offscreenPageLimit = 3
        // All tab and title updates go through this callback, so a swipe and a tab click update
        // the UI the same way.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabSelect(position)
            }
        })
    }

    /**
     * Any position other than 0 to 2 leaves every tab cleared and keeps the current title.
     */
    private fun onTabSelect(position: Int) {
        resetSelectUI()
        when (position) {
            0 -> {
                binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.dashboard)
                binding.ivDashboard.isSelected = true
                binding.tvDashboard.isSelected = true
            }
            1 -> {
                binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.billing)
                binding.ivBilling.isSelected = true
                binding.tvBilling.isSelected = true
            }
            2 -> {
                binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.setting)
                binding.ivSettings.isSelected = true
                binding.tvSettings.isSelected = true
            }
        }
    }

    /**
     * Every tab row is cleared first, so exactly one row stays highlighted after a valid
     * selection.
     */
    private fun resetSelectUI() {
        binding.ivDashboard.isSelected = false
        binding.tvDashboard.isSelected = false
        binding.ivBilling.isSelected = false
        binding.tvBilling.isSelected = false
        binding.ivPartner.isSelected = false
        binding.tvPartner.isSelected = false
        binding.ivSettings.isSelected = false
        binding.tvSettings.isSelected = false
    }

    private fun initListener() {
        binding.llDashboard.setOnClickListener(onClick)
        binding.llBilling.setOnClickListener(onClick)
        binding.llPartner.setOnClickListener(onClick)
        binding.llSettings.setOnClickListener(onClick)
    }

    /**
     * Setting currentItem fires onPageSelected, which then updates the tab highlight and the
     * title.
     */
    private fun setTab(i: Int) {
        binding.viewpager.currentItem = i
    }

    /**
     * The back button is given a close icon and finishes the activity; the title starts as
     * dashboard to match page 0.
     */
    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setImageResource(R.mipmap.ic_close)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.dashboard)
    }

    /**
     * Both WebCallback methods are empty, so any result delivered here is dropped.
     */
    override fun onFailure(methodName: String, code: Int, message: String) {
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
    }

}
