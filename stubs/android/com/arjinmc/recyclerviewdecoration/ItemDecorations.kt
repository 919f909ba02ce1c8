// Stand-ins for com.arjinmc.recyclerviewdecoration: a linear divider decoration and a grid spacing
// decoration, with the builder options the app sets. Gaps are painted in the builder's colour.
package com.arjinmc.recyclerviewdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewLinearItemDecoration private constructor(private val b: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = b.color }

    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    /** Line thickness before and after the item at [position]: lines between items, the outer ones as set. */
    private fun lines(position: Int, count: Int) = Pair(
        if (position == 0 && b.firstLine) b.thickness else 0,
        if (position < count - 1 || b.lastLine) b.thickness else 0
    )

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        val (before, after) = lines(parent.getChildAdapterPosition(view), state.itemCount)
        if (vertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val r = Rect()
        val v = vertical(parent)
        val start = (if (v) parent.paddingLeft else parent.paddingTop) + b.paddingStart
        val end = (if (v) parent.width - parent.paddingRight else parent.height - parent.paddingBottom) - b.paddingEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val (before, after) = lines(parent.getChildAdapterPosition(child), state.itemCount)
            parent.getDecoratedBoundsWithMargins(child, r)
            r.offset(child.translationX.toInt(), child.translationY.toInt())
            if (v) {
                if (before > 0) c.drawRect(start.toFloat(), r.top.toFloat(), end.toFloat(), (r.top + before).toFloat(), paint)
                if (after > 0) c.drawRect(start.toFloat(), (r.bottom - after).toFloat(), end.toFloat(), r.bottom.toFloat(), paint)
            } else {
                if (before > 0) c.drawRect(r.left.toFloat(), start.toFloat(), (r.left + before).toFloat(), end.toFloat(), paint)
                if (after > 0) c.drawRect((r.right - after).toFloat(), start.toFloat(), r.right.toFloat(), end.toFloat(), paint)
            }
        }
    }

    class Builder(context: Context?) {
        internal var color = 0
        internal var thickness = 0
        internal var paddingStart = 0
        internal var paddingEnd = 0
        internal var firstLine = false
        internal var lastLine = false

        fun color(color: Int) = apply { this.color = color }
        fun thickness(thickness: Int) = apply { this.thickness = thickness }
        fun paddingStart(padding: Int) = apply { paddingStart = padding }
        fun paddingEnd(padding: Int) = apply { paddingEnd = padding }
        fun firstLineVisible(visible: Boolean) = apply { firstLine = visible }
        fun lastLineVisible(visible: Boolean) = apply { lastLine = visible }
        fun create() = RecyclerViewLinearItemDecoration(this)
    }
}

class RecyclerViewGridItemDecoration private constructor(private val b: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = b.color }

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val n = lm.spanCount
        val col = lm.spanSizeLookup.getSpanIndex(position, n)
        val row = lm.spanSizeLookup.getSpanGroupIndex(position, n)
        val h = b.horizontal
        val v = b.vertical
        if (b.border) outRect.set(h - col * h / n, if (row == 0) v else 0, (col + 1) * h / n, v)
        else outRect.set(col * h / n, if (row > 0) v else 0, h - (col + 1) * h / n, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        val r = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, r)
            val l = child.left.toFloat(); val t = child.top.toFloat(); val rt = child.right.toFloat(); val bt = child.bottom.toFloat()
            c.drawRect(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), t, paint)
            c.drawRect(r.left.toFloat(), bt, r.right.toFloat(), r.bottom.toFloat(), paint)
            c.drawRect(r.left.toFloat(), t, l, bt, paint)
            c.drawRect(rt, t, r.right.toFloat(), bt, paint)
        }
    }

    class Builder(context: Context?) {
        internal var color = 0
        internal var vertical = 0
        internal var horizontal = 0
        internal var border = false

        fun color(color: Int) = apply { this.color = color }
        fun verticalSpacing(spacing: Int) = apply { vertical = spacing }
        fun horizontalSpacing(spacing: Int) = apply { horizontal = spacing }
        fun borderVisible(visible: Boolean) = apply { border = visible }
        fun create() = RecyclerViewGridItemDecoration(this)
    }
}
