/*
 * Parcelable pairing of a language code with its required proficiency level.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageRequirement(
    val languageCode: String,
    val languageLevel: LanguageLevel
) : Parcelable
