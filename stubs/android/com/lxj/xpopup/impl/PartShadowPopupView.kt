// Stand-in for XPopup's PartShadowPopupView: a full-width attached popup that dims only the side of the
// window beyond its anchor.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import com.lxj.xpopup.core.AttachPopupView

abstract class PartShadowPopupView(context: Context) : AttachPopupView(context) {
    override fun getPopupWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun shadeBounds(out: Rect) =
        if (showUp) out.set(0, 0, width, anchor.top) else out.set(0, anchor.bottom, width, height)
}
