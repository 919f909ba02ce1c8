/*
 * Draws a column of letters, each in an equal band of the view's height, and turns touches into
 * letter picks. The constructor reads the letters, colours, sizes and backgrounds from XML
 * attributes, falling back to the defaults in resources. It also styles a dialog that is created
 * once with the view. onTouchEvent maps the finger's y to a band, updates selected, fills and
 * shows the dialog, and calls onLetterTouched; onDraw then colours the selected band. Lifting or
 * cancelling clears the pick and hides the dialog.
 */
package com.qd.castar.views.dlsdebar

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvolix.castar.R

/**
 * Vertical letter index. The letter under the finger is drawn in the select colour, shown in a
 * small dialog and reported through onLetterTouched.
 */
class DLSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called with the touched letter each time the finger moves onto another one.
     */
    var onLetterTouched: ((String) -> Unit)? = null

    private val letters: Array<String>
    private val textColor: Int
    private val selectColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dialog = Dialog(context, R.style.BaseDLDialog).apply { setContentView(R.layout.dl_dialog) }
    private val dialogText: TextView = dialog.findViewById(R.id.txt)
    /**
     * Index of the touched letter, -1 while nothing is touched.
     */
    private var selected = -1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DLSideBar, defStyleAttr, 0)
        // The letter array is looked up by resource id, so a custom list must be given as a
        // string-array resource.
        letters = resources.getStringArray(
            a.getResourceId(R.styleable.DLSideBar_sideTextArray, R.array.dl_side_bar_def_list)
        )
        textColor = a.getColor(
            R.styleable.DLSideBar_sideTextColor,
            ContextCompat.getColor(context, R.color.default_side_text_color)
        )
        selectColor = a.getColor(
            R.styleable.DLSideBar_sideTextSelectColor,
            ContextCompat.getColor(context, R.color.default_side_text_select_color)
        )
        paint.textSize = a.getDimension(
            R.styleable.DLSideBar_sideTextSize, resources.getDimension(R.dimen.default_side_text_size)
        )
        background = a.getDrawable(R.styleable.DLSideBar_sideBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.default_side_background)
        dialogText.background = a.getDrawable(R.styleable.DLSideBar_dialogTextBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.default_dialog_text_background)
        dialogText.setTextColor(
            a.getColor(
                R.styleable.DLSideBar_dialogTextColor,
                ContextCompat.getColor(context, R.color.default_dialog_text_color)
            )
        )
        dialogText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                R.styleable.DLSideBar_dialogTextSize,
                resources.getDimension(R.dimen.default_dialog_text_size)
            )
        )
        // These sizes are written into the dialog text view's existing layout params in place
        // instead of assigning new ones.
        dialogText.layoutParams.width = a.getDimensionPixelSize(
            R.styleable.DLSideBar_dialogTextBackgroundWidth,
            resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_width)
        )
        dialogText.layoutParams.height = a.getDimensionPixelSize(
            R.styleable.DLSideBar_dialogTextBackgroundHeight,
            resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_height)
        )
        // The attributes are only read within this block, so the typed array can be returned here.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = height.toFloat() / letters.size
        // Baseline that centres each letter in its slot.
        val offset = (itemHeight - paint.ascent() - paint.descent()) / 2
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) selectColor else textColor
            canvas.drawText(letter, width / 2f, itemHeight * i + offset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            selected = -1
            dialog.dismiss()
        } else {
            // With 26 letters on a 520 px bar, y = 130 gives 6.5 and band 6; a finger dragged
            // above or below the view is clamped to the first or last letter.
            val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            // Moving within one band does nothing, so the dialog text and the callback change only
            // once per letter.
            if (i != selected) {
                selected = i
                dialogText.text = letters[i]
                if (!dialog.isShowing) dialog.show()
                onLetterTouched?.invoke(letters[i])
            }
        }
        invalidate()
        // Returning true for every event keeps the following MOVE and UP events coming to this
        // view.
        return true
    }

    override fun onDetachedFromWindow() {
        dialog.dismiss()
        super.onDetachedFromWindow()
    }
}
