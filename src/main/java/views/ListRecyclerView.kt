/*
 * Configures a RecyclerView as a vertical list with nested scrolling turned off and optional line
 * dividers read from XML attributes. The constructors that take attributes read the color,
 * thickness, side insets and last-divider flag, and initViews then applies them. The
 * single-argument constructor reads no attributes, so its thickness stays 0 and no divider is
 * added. The public touch and position fields are not read anywhere in this class.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.dalvolix.castar.R

class ListRecyclerView : RecyclerView {
    private var dividerColor = 0
    private var dividerHeight = 0
    private var padding_right = 0
    private var padding_left = 0
    private var showLastDivider = false
    /**
     * This is kept for initViews, which needs a context for resources, the layout manager and the
     * divider builder.
     */
    private val listContext: Context

    var blocParent = false
    var isSliging = false
    var originX = 0f
    var originY = 0f
    var isCanTouch = true
    var isCanMove = true

    constructor(context: Context) : super(context) {
        listContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        listContext = context
        // A missing attribute yields 0 or false. recycle() returns the TypedArray, which must not
        // be read afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ListRecyclerView, 0, 0).apply {
            dividerColor = getColor(R.styleable.ListRecyclerView_divider_color, 0)
            dividerHeight = getDimensionPixelSize(R.styleable.ListRecyclerView_divider_height, 0)
            padding_right =
                getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_right, 0)
            padding_left =
                getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_left, 0)
            showLastDivider = getBoolean(R.styleable.ListRecyclerView_show_last_divider, false)
            recycle()
        }
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        listContext = context
        // Here 0 is passed as the style attribute rather than defStyle, so a theme style named by
        // defStyle does not supply these divider attributes.
        context.obtainStyledAttributes(attrs, R.styleable.ListRecyclerView, 0, 0).apply {
            dividerColor = getColor(R.styleable.ListRecyclerView_divider_color, 0)
            dividerHeight = getDimensionPixelSize(R.styleable.ListRecyclerView_divider_height, 0)
            padding_right =
                getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_right, 0)
            padding_left =
                getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_left, 0)
            showLastDivider = getBoolean(R.styleable.ListRecyclerView_show_last_divider, false)
            recycle()
        }
        initViews()
    }

    private fun initViews() {
        // A color of 0, meaning the attribute was absent, is replaced with the transparent color
        // resource.
        if (dividerColor == 0) {
            dividerColor = listContext.resources.getColor(R.color.transparent)
        }
        // This tells RecyclerView that adapter content changes do not change the view's own size,
        // so it can skip a full relayout.
        setHasFixedSize(true)
        setNestedScrollingEnabled(false)
        // This keeps any layout manager that RecyclerView's own constructor already created from
        // an XML layoutManager attribute.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(listContext).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
        }
        // A thickness of 0 adds no decoration at all, so color and padding then have no effect.
        // Otherwise the line before the first item is hidden, and the line after the last item
        // shows only when show_last_divider is true.
        if (dividerHeight != 0) {
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(listContext)
                    .color(dividerColor)
                    .thickness(dividerHeight)
                    .paddingStart(padding_left)
                    .paddingEnd(padding_right)
                    .firstLineVisible(false)
                    .lastLineVisible(showLastDivider)
                    .create()
            )
        }
        invalidate()
    }

}
