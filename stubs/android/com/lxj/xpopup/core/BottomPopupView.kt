// Stand-in for XPopup's BottomPopupView: the popup sits at the bottom of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun implGravity() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}
