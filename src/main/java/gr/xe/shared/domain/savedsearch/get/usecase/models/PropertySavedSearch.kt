/*
 * Holds one property saved search: its id, title, notification settings and property search
 * filters.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.models

import android.os.Parcelable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.PropertySearchFilters
import kotlinx.parcelize.Parcelize

/**
 * Only id must be supplied, and all other fields default to null. Parcelize generates the
 * Parcelable implementation.
 */
@Parcelize
data class PropertySavedSearch(
    override val id: String,
    val title: String? = null,
    val notificationFrequency: NotificationFrequency? = null,
    val notificationDestinations: Set<NotificationDestination>? = null,
    val propertySearchFilters: PropertySearchFilters? = null
) : Parcelable, SavedSearch
