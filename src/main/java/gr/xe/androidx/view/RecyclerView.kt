/*
 * Passes filter text to a Filterable adapter, recursing into each child of a ConcatAdapter; any
 * other adapter is left unchanged.
 */
package gr.xe.androidx.view

import android.widget.Filterable
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.filter(text: CharSequence?) {
    when (this) {
        is Filterable -> filter.filter(text)
        is ConcatAdapter -> adapters.forEach { adapter -> adapter.filter(text) }
    }
}
