/*
 * Adds ViewGroup helpers to insert a view before a sibling, get the width inside horizontal
 * padding, list Chip children and remove children by type.
 */
package gr.xe.androidx.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.chip.Chip

fun ViewGroup.addView(view: View, before: View) {
    indexOfChild(before).let { index ->
        if (index > -1) {
            addView(view, index)
        } else {
            addView(view)
        }
    }
}

inline val ViewGroup.availableContentWidth: Int
    get() = width - paddingStart - paddingEnd

inline val ViewGroup.chips: Sequence<Chip>
    get() = children.filterIsInstance<Chip>()

inline fun <reified T: View>ViewGroup.removeAll() {
    // Copying to a list first stops the removals from shifting the children that are still being
    // iterated.
    children.filterIsInstance<T>().toList().forEach(this::removeView)
}
