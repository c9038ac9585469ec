/*
 * Holds one saved search as kotlinx.serialization decodes it from the mobile API, mapping
 * snake_case JSON keys to Kotlin properties and nesting the search criteria as FiltersMobileApi
 * under the saved_search key.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.kotlinx.json.IntOrStringToStringSerializer
import gr.xe.kotlinx.json.ListIntOrIntToIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing; id and notifyDays go through custom serializers that turn their JSON values into a
 * String and an Int.
 */
@Serializable
data class SavedSearchMobileApi(
    @Serializable(with = IntOrStringToStringSerializer::class)
    @SerialName("search_id")
    val id: String? = null,
    val name: String? = null,
    @Serializable(with = ListIntOrIntToIntSerializer::class)
    @SerialName("notify_days")
    val notifyDays: Int? = null,
    @SerialName("creation_date")
    val creationDate: String? = null,
    val url: String? = null,
    @SerialName("unique_id")
    val uniqueId: String? = null,
    val realtime: Int? = null,
    @SerialName("mediatype")
    val mediaTypes: List<String>? = null,
    @SerialName("saved_search")
    val filters: FiltersMobileApi? = null
)
