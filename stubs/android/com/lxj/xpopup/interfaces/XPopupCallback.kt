// Stand-in for XPopup's popup callback. Popups here cannot be dragged, so onDrag is never called.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?)
    fun beforeShow(popupView: BasePopupView?)
    fun onShow(popupView: BasePopupView?)
    fun beforeDismiss(popupView: BasePopupView?)
    fun onDismiss(popupView: BasePopupView?)

    /** True when the callback handled back itself; the popup then stays. */
    fun onBackPressed(popupView: BasePopupView?): Boolean
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int)
    fun onClickOutside(popupView: BasePopupView?)
    fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean)
}
