/*
 * Holds one ad publication's fields as nullable strings that default to null; @Parcelize makes it
 * Parcelable for Android.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyAdPublication(
    val html: String? = null,
    val text: String? = null,
    val product: String? = null,
    val dateStart: String? = null,
    val effectiveDateStart: String?=null,
    val templateId: String? = null,
    val isNewSeconds: String?=null,
) : Parcelable
