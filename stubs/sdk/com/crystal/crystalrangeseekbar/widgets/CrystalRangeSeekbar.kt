// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), which no registry serves here.
package com.crystal.crystalrangeseekbar.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener

/**
 * A horizontal bar with two thumbs that select a range between the min and max values. Setters are
 * collected and take effect on [apply].
 */
class CrystalRangeSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private var minValue = 0f
    private var maxValue = 100f
    // Unset start values place the thumbs at the ends of the range.
    private var minStartValue = Float.NEGATIVE_INFINITY
    private var maxStartValue = Float.POSITIVE_INFINITY
    private var selectedMin = minValue
    private var selectedMax = maxValue
    private var leftThumb: Drawable? = null
    private var rightThumb: Drawable? = null
    private var barColor = Color.LTGRAY
    private var barHighlightColor = Color.DKGRAY
    private var changeListener: OnRangeSeekbarChangeListener? = null
    private var finalListener: OnRangeSeekbarFinalValueListener? = null
    private var dragging: Thumb? = null

    private enum class Thumb { LEFT, RIGHT }

    fun setMinValue(value: Float): CrystalRangeSeekbar { minValue = value; return this }
    fun setMaxValue(value: Float): CrystalRangeSeekbar { maxValue = value; return this }
    fun setMinStartValue(value: Float): CrystalRangeSeekbar { minStartValue = value; return this }
    fun setMaxStartValue(value: Float): CrystalRangeSeekbar { maxStartValue = value; return this }

    /** Places the thumbs at the start values, kept inside the range, and reports the range. */
    fun apply() {
        selectedMin = minStartValue.coerceIn(minValue, maxValue)
        selectedMax = maxStartValue.coerceIn(selectedMin, maxValue)
        changeListener?.valueChanged(selectedMin, selectedMax)
        invalidate()
    }

    fun setLeftThumbDrawable(resId: Int) { leftThumb = ContextCompat.getDrawable(context, resId); requestLayout() }
    fun setRightThumbDrawable(resId: Int) { rightThumb = ContextCompat.getDrawable(context, resId); requestLayout() }
    fun setBarColor(color: Int) { barColor = color }
    fun setBarHighlightColor(color: Int) { barHighlightColor = color }

    /** The listener is told the current range at once. */
    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener) {
        changeListener = listener
        listener.valueChanged(selectedMin, selectedMax)
    }

    fun setOnRangeSeekbarFinalValueListener(listener: OnRangeSeekbarFinalValueListener) { finalListener = listener }

    private fun thumbWidth(thumb: Drawable?) = thumb?.intrinsicWidth?.takeIf { it > 0 } ?: (24 * density).toInt()
    private fun thumbHeight(thumb: Drawable?) = thumb?.intrinsicHeight?.takeIf { it > 0 } ?: (24 * density).toInt()
    private val barStart get() = paddingLeft + thumbWidth(leftThumb) / 2f
    private val barEnd get() = width - paddingRight - thumbWidth(rightThumb) / 2f

    private fun xOf(value: Float) =
        if (maxValue > minValue) barStart + (value - minValue) / (maxValue - minValue) * (barEnd - barStart) else barStart

    private fun valueAt(x: Float) =
        if (barEnd > barStart) minValue + (x - barStart) / (barEnd - barStart) * (maxValue - minValue) else minValue

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = maxOf(thumbHeight(leftThumb), thumbHeight(rightThumb)) + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        paint.color = barColor
        canvas.drawLine(barStart, y, barEnd, y, paint)
        paint.color = barHighlightColor
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint)
        drawThumb(canvas, leftThumb, xOf(selectedMin), y)
        drawThumb(canvas, rightThumb, xOf(selectedMax), y)
    }

    private fun drawThumb(canvas: Canvas, thumb: Drawable?, x: Float, y: Float) {
        val w = thumbWidth(thumb)
        val h = thumbHeight(thumb)
        if (thumb == null) {
            canvas.drawCircle(x, y, w / 2f, paint)
        } else {
            thumb.setBounds((x - w / 2f).toInt(), (y - h / 2f).toInt(), (x + w / 2f).toInt(), (y + h / 2f).toInt())
            thumb.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val value = valueAt(event.x)
        when (event.actionMasked) {
            // In CrystalRangeSeekbar a press only takes a thumb when it lands on that thumb, and a
            // press elsewhere on the bar moves nothing. This stub takes whichever thumb is nearer,
            // wherever the bar is pressed.
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; when both sit together, the side of the touch decides.
                dragging = if (value <= selectedMin || value - selectedMin < selectedMax - value) Thumb.LEFT else Thumb.RIGHT
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(value)
            }
            MotionEvent.ACTION_MOVE -> moveTo(value)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging != null) {
                dragging = null
                finalListener?.finalValue(selectedMin, selectedMax)
            }
        }
        return true
    }

    private fun moveTo(value: Float) {
        when (dragging) {
            Thumb.LEFT -> selectedMin = value.coerceIn(minValue, selectedMax)
            Thumb.RIGHT -> selectedMax = value.coerceIn(selectedMin, maxValue)
            null -> return
        }
        changeListener?.valueChanged(selectedMin, selectedMax)
        invalidate()
    }
}
