// Stand-in for XPopup's CenterPopupView: the popup sits in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context

abstract class CenterPopupView(context: Context) : BasePopupView(context)
