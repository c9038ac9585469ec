/*
 * Filters the areas dropdown list while the user types, forwarding each text change to the adapter
 * of the dropdown's recycler.
 */
package gr.xe.android.home.view

import android.text.Editable
import android.text.TextWatcher
import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.androidx.view.filter

class AreasTextWatcher(
    private val binding: HomeScreenBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The ?. call skips filtering while no adapter is set on the recycler.
        binding.areasDropdown.recycler.adapter?.filter(text = s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
