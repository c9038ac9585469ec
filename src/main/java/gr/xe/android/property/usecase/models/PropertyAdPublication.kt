package gr.xe.android.property.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Part of the item model which contains publication data
 */
@Parcelize
public data class PropertyAdPublication(
    val html: String? = null,
    val text: String? = null,
    val product: String? = null,
    val dateStart: String? = null,
    val effectiveDateStart: String? = null,
    val templateId: String? = null,
    val isNewSeconds: String? = null
) : Parcelable
