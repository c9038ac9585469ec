// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), which no registry serves here.
package com.crystal.crystalrangeseekbar.interfaces

/** Called whenever the selected range changes, also while a thumb is dragged. */
fun interface OnRangeSeekbarChangeListener {
    fun valueChanged(minValue: Number, maxValue: Number)
}

/** Called with the selected range when a drag ends. */
fun interface OnRangeSeekbarFinalValueListener {
    fun finalValue(minValue: Number, maxValue: Number)
}
