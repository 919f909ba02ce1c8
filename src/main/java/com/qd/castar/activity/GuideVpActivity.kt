/*
 * Presents a four-page guide in a ViewPager2 and keeps a page indicator on the shown page.
 * initView fills the fragment list, builds an adapter over it, then hooks page changes to the
 * indicator.
 */
package com.qd.castar.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.qd.castar.base.BaseActivity
import com.qd.castar.fragment.guide.GuiVp1Fragment
import com.qd.castar.fragment.guide.GuiVp2Fragment
import com.qd.castar.fragment.guide.GuiVp3Fragment
import com.qd.castar.fragment.guide.GuiVp4Fragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityGuideVpBinding

class GuideVpActivity : BaseActivity<ActivityGuideVpBinding>(R.layout.activity_guide_vp) {


    /**
     * Pages in display order; the adapter takes both its count and its items from this list.
     */
    var fragments = mutableListOf<Fragment>()

    override fun initView() {

        fragments.add(GuiVp1Fragment.newInstance())
        fragments.add(GuiVp2Fragment.newInstance())
        fragments.add(GuiVp3Fragment.newInstance())
        fragments.add(GuiVp4Fragment.newInstance())

        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        // With four pages, a limit of three keeps all pages alive whichever one is shown.
        binding.viewpager.offscreenPageLimit = 3

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.setSelectedPosition(position)
            }
        })

        // The dot count follows the list size, and position 0 matches the pager's first page
        // before any swipe.
        binding.indicator.setIndicatorCount(fragments.size)
        binding.indicator.setSelectedPosition(0)

    }


    override fun initData() {

    }



}
