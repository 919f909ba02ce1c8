/*
 * Shows two TaskListFragment pages, built with arguments "1" and "2", in a ViewPager2 with tabs
 * for unfinished and completed. initFragments fills the parallel titles and fragments lists. The
 * adapter and the tab mediator both index these lists by the same position, so they must stay
 * equal in length and matching in order.
 */
package com.qd.castar.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.qd.castar.base.BaseActivity
import com.qd.castar.fragment.TaskListFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityTaskBinding

class TaskActivity : BaseActivity<ActivityTaskBinding>(R.layout.activity_task) {

    var titles = mutableListOf<String>()
    var fragments = mutableListOf<Fragment>()

    override fun initView() {
        initFragments()
        initTitle()
    }

    private fun initTitle() {
        binding.titleContainer.tvBaseTitle.text =
            resources.getString(R.string.earn_points)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    private fun initFragments() {
        titles.add(resources.getString(R.string.unfinished))
        titles.add(resources.getString(R.string.completed))
        fragments.add(TaskListFragment.newInstance("1"))
        fragments.add(TaskListFragment.newInstance("2"))

        // Returns the instances built above by position instead of creating new fragments on each
        // call.
        binding.viewpager.adapter = object : FragmentStateAdapter(this@TaskActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }


        }
        // Keeps one neighbouring page alive, so with only two pages both stay built while the user
        // switches tabs.
        binding.viewpager.offscreenPageLimit = 1

        // attach labels each tab from titles by position, and it needs the adapter to be set
        // first.
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab, position -> tab.text = titles[position] }.attach()
    }
}
