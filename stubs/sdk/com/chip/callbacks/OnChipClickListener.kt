// Stand-in for the ChipView library (com.chip), which no registry serves here.
package com.chip.callbacks

import com.chip.view.ChipView

/** [key] is the clicked chip's text, [tag] the tag given at its position (null if none). */
fun interface OnChipClickListener {
    fun onChipClick(view: ChipView, key: String, tag: String?)
}
