/*
 * Reads or replaces a TextView's end compound drawable, which is index 2 in start, top, end,
 * bottom order. The setter keeps the other three drawables and uses their intrinsic bounds.
 */
package gr.xe.androidx.view

import android.graphics.drawable.Drawable
import android.widget.TextView

var TextView.compoundDrawableEnd: Drawable?
    get() = compoundDrawablesRelative[2]
    set(value) {
        compoundDrawablesRelative.let { drawables ->
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                value,
                drawables[3]
            )
        }
    }
