/*
 * Models property subtypes as a sealed hierarchy that can be parcelled and serialized, each with a
 * content API id, string resources for text and test tag, and an abbreviation. Fixed cases sit
 * beside two open branches, InFilters and Merged, and both of those carry a mobile API id. A
 * subtype can list Merged entries it is grouped with.
 */
package gr.xe.android.property.viewmodel

import android.os.Parcelable

import androidx.annotation.StringRes

import gr.xe.android.property.R

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * abbrevTextId defaults to textId, so a subtype without its own short label shows its full label
 * instead.
 */
sealed class PropertySubtype(
    val contentApiId: String,
    @StringRes val textId: Int?,
    @StringRes val testTag: Int?,
    @StringRes val abbrevTextId: Int? = textId,
    val mergedWith: List<Merged> = listOf()
) : Parcelable, Serializable {

    /**
     * The fallback case has an empty content id and no text or test tag, so callers must handle
     * null resources.
     */
    @Parcelize
    object Unknown : PropertySubtype(
        contentApiId = "",
        textId = null,
        testTag = null
    )

    @Parcelize
    object Multiple : PropertySubtype(
        contentApiId = "MULTIPLE",
        textId = R.string.multiple_properties,
        testTag = R.string.multiple_properties_test_tag
    )

    /**
     * Other lists PropertyType.Misc.Tafos in mergedWith, which by its type makes Tafos a Merged
     * subtype.
     */
    @Parcelize
    object Other : PropertySubtype(
        contentApiId = "OTHER",
        textId = R.string.other_type,
        testTag = R.string.other_test_tag,
        mergedWith = listOf(PropertyType.Misc.Tafos)
    )

    // Property Categories used in mobile api for filtering
    // 'in filters' category sub-category pairs
    sealed class InFilters(
        contentApiId: String,
        textId: Int,
        testTag: Int,
        abbrevTextId: Int = textId,
        val mobileApiId: String,
        mergedWith: List<Merged> = listOf()
    ) : PropertySubtype(contentApiId, textId, testTag, abbrevTextId, mergedWith)

    /**
     * Merged does not pass mergedWith to its parent, so every merged subtype has an empty merge
     * list of its own.
     */
    sealed class Merged(
        contentApiId: String,
        textId: Int,
        testTag: Int,
        abbrevTextId: Int = textId,
        val mobileApiId: String
    ) : PropertySubtype(contentApiId, textId, testTag, abbrevTextId)
}
