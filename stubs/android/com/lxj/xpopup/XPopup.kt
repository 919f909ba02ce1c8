// Stand-in for XPopup (com.lxj.xpopup): the builder of the popups in core/ and impl/.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object XPopup {
    /**
     * Takes only the options the app sets here, unlike XPopup's builder, which also has ones such
     * as maxWidth and isDestroyOnDismiss.
     */
    class Builder(private val context: Context?) {
        private val info = PopupInfo()

        fun atView(view: View?) = apply { info.atView = view }
        fun popupPosition(position: PopupPosition?) = apply { info.position = position }
        fun offsetY(offset: Int) = apply { info.offsetY = offset }
        fun isCenterHorizontal(center: Boolean) = apply { info.centerHorizontal = center }
        fun hasShadowBg(shadow: Boolean) = apply { info.hasShadowBg = shadow }
        fun hasNavigationBar(has: Boolean) = apply { info.hasNavigationBar = has }
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }
        fun autoFocusEditText(focus: Boolean) = apply { info.autoFocusEditText = focus }
        fun autoOpenSoftInput(open: Boolean) = apply { info.autoOpenSoftInput = open }
        fun isLightStatusBar(light: Boolean) = apply { info.lightStatusBar = light }
        fun isLightNavigationBar(light: Boolean) = apply { info.lightNavigationBar = light }
        fun navigationBarColor(color: Int) = apply { info.navigationBarColor = color }
        fun setPopupCallback(callback: XPopupCallback?) = apply { info.callback = callback }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also { it.popupInfo = info }

        fun asLoading(title: String?): BasePopupView =
            asCustom(LoadingPopupView(context ?: throw IllegalStateException("no context for the loading popup"), title))
    }
}
