/*
 * Shows exchange records in three swipeable tabs, each an ExchangeRecordFragment built with the
 * type string "0", "1" or "2" and labelled all, earn and spend in that order. initView builds the
 * pages and tab labels first and then wires the title bar.
 */
package com.qd.castar.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.qd.castar.base.BaseActivity
import com.qd.castar.fragment.ExchangeRecordFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityExchangeRecordBinding

class ExchangeRecordActivity: BaseActivity<ActivityExchangeRecordBinding>(R.layout.activity_exchange_record) {


    var fragments = mutableListOf<Fragment>()
    var titles = mutableListOf<String>()
    override fun initView() {
        initFragments()
        initTitle()
    }

    override fun initData() {
    }

    private fun initTitle() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.change_details)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
    }

    private fun initFragments() {
        titles.add(resources.getString(R.string.all))
        titles.add(resources.getString(R.string.earn))
        titles.add(resources.getString(R.string.spend))
        // Fragments must stay index-aligned with titles, because TabLayoutMediator labels tab n
        // with titles[n] while the adapter shows fragments[n].
        fragments.add(ExchangeRecordFragment.newInstance("0"))
        fragments.add(ExchangeRecordFragment.newInstance("1"))
        fragments.add(ExchangeRecordFragment.newInstance("2"))
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps one neighbouring page alive on each side, so with three tabs the middle tab keeps
        // both of the others loaded.
        binding.viewpager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }



}
