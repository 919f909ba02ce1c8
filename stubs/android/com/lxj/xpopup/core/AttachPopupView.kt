// Stand-in for XPopup's AttachPopupView: the popup opens above or below the builder's atView, offsetY
// away from it, aligned with its left edge (or centred on it), kept inside the window. Without a
// position it opens below unless only the space above fits it. Without an anchor it is centred.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import com.lxj.xpopup.enums.PopupPosition

abstract class AttachPopupView(context: Context) : BasePopupView(context) {
    /** The anchor's bounds in this layer and the side the popup opened on, from the last layout. */
    protected val anchor = Rect()
    protected var showUp = false

    override fun implGravity() = if (popupInfo.atView == null) Gravity.CENTER else Gravity.TOP or Gravity.START

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = popupInfo.atView ?: return
        val a = IntArray(2).also { view.getLocationInWindow(it) }
        val me = IntArray(2).also { getLocationInWindow(it) }
        anchor.set(a[0] - me[0], a[1] - me[1], a[0] - me[0] + view.width, a[1] - me[1] + view.height)
        val w = popupImplView.measuredWidth
        val h = popupImplView.measuredHeight
        showUp = when (popupInfo.position) {
            PopupPosition.Top -> true
            PopupPosition.Bottom -> false
            null -> anchor.bottom + popupInfo.offsetY + h > height - paddingBottom && anchor.top - popupInfo.offsetY - h >= 0
        }
        val x = (if (popupInfo.centerHorizontal) anchor.centerX() - w / 2 else anchor.left).coerceIn(0, maxOf(0, width - w))
        val y = if (showUp) anchor.top - popupInfo.offsetY - h else anchor.bottom + popupInfo.offsetY
        popupImplView.layout(x, y, x + w, y + h)
    }
}
