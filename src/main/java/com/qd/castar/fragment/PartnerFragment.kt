/*
 * Binds the partner layout in a fragment whose view setup, data loading and both web callbacks
 * have empty bodies, so it shows the static layout and issues no requests of its own.
 */
package com.qd.castar.fragment

import android.os.Bundle
import com.qd.castar.base.BaseFragment
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentPartnerBinding

/**
 * Implements WebCallback with empty handlers, so any response routed here is ignored.
 */
class PartnerFragment : BaseFragment<FragmentPartnerBinding>(R.layout.fragment_partner),
    WebCallback<Any> {
    companion object {
        fun newInstance(): PartnerFragment {
            return PartnerFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }
}
