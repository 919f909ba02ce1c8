/*
 * Wraps the third guide page for a pager; the layout holds all the content, so neither setup hook
 * does anything and newInstance only constructs it.
 */
package com.qd.castar.fragment.guide

import com.qd.castar.base.BaseFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentGuiVp3Binding

/**
 * Guide page 3: its image, title and text are fixed in the layout.
 */
class GuiVp3Fragment : BaseFragment<FragmentGuiVp3Binding>(R.layout.fragment_gui_vp3) {
    companion object {
        fun newInstance() = GuiVp3Fragment()
    }

    override fun initView() {}

    override fun initData() {}
}
