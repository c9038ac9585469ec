/*
 * Helpers that prepare areas for autocomplete: search-name filling while flattening, parent and
 * level links, per-area depth limits, and user input trimmed, lower-cased and stripped of accents.
 */
@file:JvmName("AreasRepositoryKt")

package gr.xe.shared.data.mobileapi.area

import gr.xe.kotlinx.collections.breadthFirst
import gr.xe.kotlinx.collections.coerceDepth
import gr.xe.kotlinx.collections.deepFlatMap
import gr.xe.kotlinx.text.removeAccents

internal fun List<Area>.flattenForAutocomplete(): List<Area> =
    deepFlatMap { area ->
        area.apply {
            // A blank search name falls back to the plain name so the area still has text to
            // match.
            if (searchName.isBlank()) {
                searchName = name
            }
        }
            .sub_items
            ?.onEach {
                // a sub item's search name also carries its parent's name
                it.searchName = "${it.name} (${area.name})"
            }
    }

/**
 * The limit is computed per area by passing the area itself to maxValue.
 */
internal fun Area.coerceDepth(maxValue: (Area) -> Int): Area = coerceDepth(Area::polygon_level, Area::parent, maxValue(this))

internal fun List<Area>.setParentAndLevel(): List<Area> = apply {
    breadthFirst(
        Area::sub_items
    ) { area, level ->
        area.polygon_level = level


        // Set parent
        area.sub_items
            ?.forEach {
                it.parent = area
            }
    }
}

internal fun String.preProcessForAutocompletion(): String = trim().lowercase().removeAccents()
