// Stand-in for XPopup's BasePopupView: a full-window layer added to the activity's decor view over its
// content. show() inflates getImplLayoutId() into popupImplView and calls onCreate() once; the layer
// dims (hasShadowBg), takes every touch (a touch outside popupImplView may dismiss) and back presses
// through the activity's OnBackPressedDispatcher.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

/** Options set through XPopup.Builder. Null bar options leave the window's bars as they are. */
class PopupInfo {
    var atView: View? = null
    var position: PopupPosition? = null
    var offsetY = 0
    var centerHorizontal = false
    var hasShadowBg = true
    var hasNavigationBar = true
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var autoFocusEditText = true
    var autoOpenSoftInput = false
    var lightStatusBar: Boolean? = null
    var lightNavigationBar: Boolean? = null
    var navigationBarColor: Int? = null
    var callback: XPopupCallback? = null
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var popupInfo = PopupInfo()
    lateinit var popupImplView: View
        private set
    var isShow = false
        private set
    val activity: Activity
        get() {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalStateException("a popup needs an Activity context")
        }

    private val shade = Paint().apply { color = 0x7F000000 }
    private var backCallback: OnBackPressedCallback? = null
    private var savedBars: Triple<Int, Boolean, Boolean>? = null
    private var keyboardHeight = 0

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val nav = if (popupInfo.hasNavigationBar) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
            setPadding(0, 0, 0, maxOf(ime, nav))
            if (ime != keyboardHeight) {
                keyboardHeight = ime
                popupInfo.callback?.onKeyBoardStateChanged(this, ime)
            }
            insets
        }
    }

    protected open fun getImplLayoutId(): Int = 0
    /** Width of popupImplView in pixels (or a LayoutParams constant); 0 keeps the layout's own. */
    protected open fun getPopupWidth(): Int = 0
    protected open fun onCreate() {}
    protected open fun createImplView(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
    protected open fun implGravity(): Int = Gravity.CENTER
    /** The part of the layer dimmed when hasShadowBg. */
    protected open fun shadeBounds(out: Rect) = out.set(0, 0, width, height)

    /**
     * Here the popup appears at once, and dismiss() removes it at once, whereas XPopup runs the
     * popup's show and dismiss animations.
     */
    fun show(): BasePopupView {
        if (isShow) return this
        if (!::popupImplView.isInitialized) {
            popupImplView = createImplView()
            val lp = popupImplView.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = implGravity()
            if (getPopupWidth() != 0) lp.width = getPopupWidth()
            addView(popupImplView, lp)
            onCreate()
            popupInfo.callback?.onCreated(this)
        }
        popupInfo.callback?.beforeShow(this)
        val host = activity
        (host.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isShow = true
        setBars(true)
        if (host is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo.callback?.onBackPressed(this@BasePopupView) != true && popupInfo.dismissOnBackPressed) dismiss()
                }
            }.also { host.onBackPressedDispatcher.addCallback(host, it) }
        }
        if (popupInfo.autoFocusEditText) firstEditText(popupImplView)?.let {
            it.requestFocus()
            if (popupInfo.autoOpenSoftInput) inputMethods().showSoftInput(it, 0)
        }
        popupInfo.callback?.onShow(this)
        return this
    }

    fun dismiss() {
        if (!isShow) return
        popupInfo.callback?.beforeDismiss(this)
        isShow = false
        backCallback?.remove()
        backCallback = null
        inputMethods().hideSoftInputFromWindow(windowToken, 0)
        setBars(false)
        (parent as? ViewGroup)?.removeView(this)
        popupInfo.callback?.onDismiss(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val r = Rect().also { popupImplView.getHitRect(it) }
            if (!r.contains(event.x.toInt(), event.y.toInt())) {
                popupInfo.callback?.onClickOutside(this)
                if (popupInfo.dismissOnTouchOutside) dismiss()
            }
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (popupInfo.hasShadowBg) canvas.drawRect(Rect().also { shadeBounds(it) }, shade)
        super.dispatchDraw(canvas)
    }

    private fun setBars(showing: Boolean) {
        val window = activity.window
        val bars = WindowCompat.getInsetsController(window, window.decorView)
        if (showing) {
            savedBars = Triple(window.navigationBarColor, bars.isAppearanceLightStatusBars, bars.isAppearanceLightNavigationBars)
            popupInfo.navigationBarColor?.let { window.navigationBarColor = it }
            popupInfo.lightStatusBar?.let { bars.isAppearanceLightStatusBars = it }
            popupInfo.lightNavigationBar?.let { bars.isAppearanceLightNavigationBars = it }
        } else savedBars?.let { (color, lightStatus, lightNav) ->
            window.navigationBarColor = color
            bars.isAppearanceLightStatusBars = lightStatus
            bars.isAppearanceLightNavigationBars = lightNav
        }
    }

    private fun inputMethods() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun firstEditText(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { firstEditText(it) }
}
