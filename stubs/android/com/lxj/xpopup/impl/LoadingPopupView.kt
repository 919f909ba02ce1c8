// Stand-in for XPopup's loading popup (XPopup.Builder.asLoading): a spinner over the given text.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context, private val title: String?) : CenterPopupView(context) {
    /**
     * The popup is built in code from a platform ProgressBar and TextView, not from XPopup's own
     * loading layout.
     */
    override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { cornerRadius = pad / 2f; setColor(0xE0333333.toInt()) }
            addView(ProgressBar(context))
            if (!title.isNullOrEmpty()) addView(TextView(context).apply {
                text = title
                setTextColor(Color.WHITE)
                setPadding(0, pad / 2, 0, 0)
            })
        }
    }
}
