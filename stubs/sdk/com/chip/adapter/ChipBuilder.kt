// Stand-in for the ChipView library (com.chip), which no registry serves here.
package com.chip.adapter

import android.view.LayoutInflater
import android.view.View

/** Makes the view of one chip showing [text]. */
abstract class ChipBuilder {
    abstract fun getChip(inflater: LayoutInflater, text: String): View
}
