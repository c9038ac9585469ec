/*
 * Holds one jobs saved search: its id, title, notification settings and jobs filter values.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.models

import android.os.Parcelable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.JobsFilterValues
import kotlinx.parcelize.Parcelize

/**
 * Only id is required, and every other field defaults to null. Parcelize generates the Parcelable
 * code.
 */
@Parcelize
data class JobsSavedSearch(
    override val id: String,
    val title: String? = null,
    val notificationFrequency: NotificationFrequency? = null,
    val notificationDestinations: Set<NotificationDestination>? = null,
    val jobsFilterValues: JobsFilterValues? = null
) : Parcelable, SavedSearch
