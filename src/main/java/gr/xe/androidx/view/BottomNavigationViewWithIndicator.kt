/*
 * Draws a line along the top edge of a bottom navigation bar, spanning the view of the selected
 * item. The line's colour and thickness come from styled attributes, falling back to a colour
 * resource and 4 dp. Each selection passes through an inner listener that invalidates the view, so
 * onDraw moves the line, and then forwards the selection to the caller's listener. The public
 * setter only stores that listener, so the inner one stays installed on the superclass.
 */
package gr.xe.androidx.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import gr.xe.androidx.context.getColorCompat

class BottomNavigationViewWithIndicator @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    private var outerListener: NavigationBarView.OnItemSelectedListener? = null
    inner class InnerListener: NavigationBarView.OnItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            invalidate()
            // With no outer listener set, this returns true, so the tapped item still becomes
            // selected.
            return outerListener?.onNavigationItemSelected(item)?: true
        }
    }

    init {
        with(context.obtainStyledAttributes(
            attrs,
            gr.xe.androidx.R.styleable.BottomNavigationViewWithIndicator,
            0,
            0
        )) {
            indicatorPaint.color = getColor(
                gr.xe.androidx.R.styleable.BottomNavigationViewWithIndicator_indicatorColor,
                context.getColorCompat(gr.xe.androidx.R.color.bottom_nav_indicator)
            )
            // The fallback is 4 times the density, for example 12 px at density 3.0; drawLine uses
            // this stroke width as the line's thickness.
            indicatorPaint.strokeWidth = getDimension(
                gr.xe.androidx.R.styleable.BottomNavigationViewWithIndicator_indicatorHeight,
                4 * resources.displayMetrics.density
            )
            // Recycling is done only after both values are read from the TypedArray.
            recycle()
        }
        super.setOnItemSelectedListener(InnerListener())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The menu item id is used as a view id to find the selected item's view; the stroke is
        // centred on y 0.
        findViewById<View>(selectedItemId).let { child ->
            canvas.drawLine(
                child.left.toFloat(),
                0f,
                child.right.toFloat(),
                0f,
                indicatorPaint
            )
        }
    }

    /**
     * Storing the listener instead of calling super keeps InnerListener in place for every
     * selection.
     */
    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        outerListener = listener
    }
}
