/*
 * Draws a horizontal row of round dots in which the selected position is a wider capsule, with
 * every size given in dp and converted to pixels. The two setters check their argument, store it
 * and redraw, and only a count change also requests a new layout. onMeasure ignores the parent's
 * measure specs. It takes its width from calculateWidth, which sums each item's width plus
 * spacing, and its height from the capsule.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvolix.castar.R

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val defaultColor: Int = ContextCompat.getColor(context, R.color.gray_dot)
    private val selectedColor: Int = ContextCompat.getColor(context, R.color.blue)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var indicatorCount: Int = 3
    private var selectedPosition: Int = 0
    /**
     * Field initializers run after the View constructor, so resources is already available to
     * dpToPx.
     */
    private val defaultSize = dpToPx(6f) // 普通指示器尺寸
    private val selectedWidth: Float = dpToPx(17f)
    private val selectedHeight: Float = dpToPx(6f)
    private val spacing: Float = dpToPx(6f) // 间距

    fun setIndicatorCount(count: Int) {
        if (count > 0) {
            indicatorCount = count
            // The width depends on the count.
            requestLayout()
            invalidate()
        }
    }

    fun setSelectedPosition(position: Int) {
        // A position outside 0 until indicatorCount is ignored, leaving the previous selection
        // drawn.
        if (position in 0 until indicatorCount) {
            selectedPosition = position
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startX = 0f
        // Example at density 2 with 3 items and selection 1: the dots are 12 px, the capsule is 34
        // px and the spacing is 12 px, so the items start at x 0, 24 and 70.
        for (i in 0 until indicatorCount) {
            if (i == selectedPosition) {
                // 绘制胶囊状的选中指示器
                paint.color = selectedColor
                val rect = RectF(startX, 0f, startX + selectedWidth, selectedHeight)
                // A corner radius of half the height makes both ends fully round.
                canvas.drawRoundRect(rect, selectedHeight / 2, selectedHeight / 2, paint)
                startX += selectedWidth + spacing
            } else {
                // 绘制普通的指示器
                paint.color = defaultColor
                val rect = RectF(
                    startX,
                    0f,
                    startX + defaultSize,
                    defaultSize
                )
                canvas.drawRoundRect(rect, defaultSize / 2, defaultSize / 2, paint)
                startX += defaultSize + spacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = calculateWidth()
        val measuredHeight = selectedHeight.toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun calculateWidth(): Int {
        var width = 0f
        // For the same example the width is 24 + 46 + 24 = 94 px, which includes one trailing
        // spacing after the last item.
        for (i in 0 until indicatorCount) {
            width += if (i == selectedPosition) {
                selectedWidth + spacing
            } else {
                defaultSize + spacing
            }
        }
        // toInt truncates any fractional pixel.
        return width.toInt()
    }

    // 辅助函数：将 dp 转换为 px


    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}
