/*
 * Wraps the second guide page for a pager; the layout holds all the content, so neither setup hook
 * does anything and newInstance only constructs it.
 */
package com.qd.castar.fragment.guide

import com.qd.castar.base.BaseFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentGuiVp2Binding

/**
 * Guide page 2: its image, title and text are fixed in the layout.
 */
class GuiVp2Fragment : BaseFragment<FragmentGuiVp2Binding>(R.layout.fragment_gui_vp2) {
    companion object {
        fun newInstance() = GuiVp2Fragment()
    }

    override fun initView() {}

    override fun initData() {}
}
