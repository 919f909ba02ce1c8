/*
 * Final guide page; its start button opens MainV3Activity and finishes the activity that hosts the
 * guide.
 */
package com.qd.castar.fragment.guide

import com.blankj.utilcode.util.ActivityUtils
import com.qd.castar.MainV3Activity
import com.qd.castar.base.BaseFragment
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentGuiVp4Binding

/**
 * Last guide page; its button leaves the guide for the main screen.
 */
class GuiVp4Fragment : BaseFragment<FragmentGuiVp4Binding>(R.layout.fragment_gui_vp4) {
    companion object {
        fun newInstance() = GuiVp4Fragment()
    }

    override fun initView() {
        binding.tvStart.setOnClickListener {
            ActivityUtils.startActivity(MainV3Activity::class.java)
            // Finishing the host removes the guide from the back stack, so Back from the main
            // screen does not return to it.
            requireActivity().finish()
        }
    }

    override fun initData() {}
}
