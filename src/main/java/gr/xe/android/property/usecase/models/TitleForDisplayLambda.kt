package gr.xe.android.property.usecase.models

import gr.xe.android.property.viewmodel.PropertySubtype

/**
 * Maps a [PropertySubtype] to the resource id of its display text
 */
internal object TitleForDisplayLambda : (PropertySubtype) -> Int? {
    /**
     * Returns null when the subtype has no display text id.
     */
    override fun invoke(subtype: PropertySubtype): Int? {
        return subtype.textId
    }
}
