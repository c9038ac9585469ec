/*
 * Holds one ad publication record decoded from JSON, mapping its snake_case keys to properties,
 * and can be passed between Android components as a Parcelable.
 */
package gr.xe.shared.data.mobileapi.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable String defaulting to null, so a missing key decodes to null instead
 * of failing, and dates and is_new_seconds stay unparsed strings.
 */
@Serializable
@Parcelize
data class AdPublicationMobileApi(
    @SerialName("publication_html")
    val html: String? = null,

    @SerialName("publication_text")
    val text: String? = null,

    @SerialName("product")
    val product: String? = null,

    @SerialName("date_start")
    val dateStart: String? = null,

    @SerialName("effective_date_start")
    val effectiveDateStart: String? = null,

    @SerialName("template_id")
    val templateId: String? = null,

    @SerialName("is_new_seconds")
    val isNewSeconds: String? = null,

    ) : Parcelable
