// Stand-in for the ChipView library (com.chip), which no registry serves here.
package com.chip.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chip.adapter.ChipBuilder
import com.chip.callbacks.OnChipClickListener

/**
 * Lays out one chip per ':'-separated piece of the text, left to right, wrapping to a new line when a
 * chip does not fit. The n-th piece carries the n-th tag.
 */
class ChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val gap = (4 * resources.displayMetrics.density).toInt()
    private var chipBuilder: ChipBuilder? = null
    private var listener: OnChipClickListener? = null
    private var text = ""
    private var tags: List<String> = emptyList()

    fun setChipBuilder(builder: ChipBuilder) { chipBuilder = builder }
    fun setOnChipClickListener(listener: OnChipClickListener) { this.listener = listener }
    fun setText(text: String) { this.text = text }
    fun setTags(tags: List<String>) { this.tags = tags }

    /** Replaces the chips with ones for the current text and tags. */
    fun createChips() {
        removeAllViews()
        val builder = chipBuilder ?: return
        val inflater = LayoutInflater.from(context)
        text.split(':').forEachIndexed { i, key ->
            if (key.isEmpty()) return@forEachIndexed
            val tag = tags.getOrNull(i)
            addView(builder.getChip(inflater, key).apply { setOnClickListener { listener?.onChipClick(this@ChipView, key, tag) } })
        }
    }

    /** Walks the chips in flow order, giving each its left and top; returns the used width and height. */
    private inline fun flow(maxWidth: Int, place: (View, Int, Int) -> Unit): Pair<Int, Int> {
        var x = 0
        var y = 0
        var lineHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += lineHeight + gap
                lineHeight = 0
            }
            place(child, paddingLeft + x, paddingTop + y)
            widest = maxOf(widest, x + child.measuredWidth)
            x += child.measuredWidth + gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        return Pair(widest, y + lineHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
            else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val (width, height) = flow(maxWidth) { _, _, _ -> }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight) { child, left, top ->
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
