/*
 * Binds the fragment's view in onViewCreated. About 50 ms after onActivityCreated, it runs
 * initView, initData and an empty observer hook on the UI thread. It also shows toasts and keeps
 * one reference to a loading popup.
 */
package com.qd.castar.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

abstract class BaseFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId) {

    lateinit var binding: DB

    var loadingDialog: BasePopupView? = null

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onResume() {
        super.onResume()
    }

    /**
     * binding is assigned here, before the delayed init block runs, so initView can rely on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This try covers only the scheduling call. Exceptions thrown inside the delayed block
        // happen later and are not caught here.
        try {


            ThreadUtils.runOnUiThreadDelayed({
                initView()
                initData()
                initEventObserver()
            }, 50)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initEventObserver() {}


    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }


    /**
     * Overwrites the previous reference without dismissing it, so dismissLoadingDialog reaches
     * only the latest popup.
     */
    fun showLoadingDialog(message: String) {

        loadingDialog = XPopup.Builder(context)
            .asLoading(message)
            .show()
    }

    fun showLoadingDialogAlways(message: String) {

        // Neither the back key nor a touch outside closes this dialog.
        loadingDialog = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading(message)
            .show()
    }

    /**
     * Does nothing when no loading dialog has been shown.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
