/*
 * Wraps the first guide page for a pager; the layout holds all the content, so neither setup hook
 * does anything and newInstance only constructs it.
 */
package com.qd.castar.fragment.guide

import com.qd.castar.base.BaseFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentGuiVp1Binding

/**
 * Guide page 1: its image, title and text are fixed in the layout.
 */
class GuiVp1Fragment : BaseFragment<FragmentGuiVp1Binding>(R.layout.fragment_gui_vp1) {
    companion object {
        fun newInstance() = GuiVp1Fragment()
    }

    override fun initView() {}

    override fun initData() {}
}
