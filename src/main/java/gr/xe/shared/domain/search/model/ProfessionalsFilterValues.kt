/*
 * Holds the search filters for professionals as a parcelable data class that supplies the values
 * declared abstract in JobsProfsFilterValues.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import gr.xe.shared.data.mobileapi.area.Area
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable but has no default, so callers must pass each one, even if only null.
 */
@Parcelize
data class ProfessionalsFilterValues(
    override val areas: List<Area>?,
    override val keywords: String?,
    override val sortingOption: JobsProfsSortingOption?,
    override val adAge: AdAge?,
    override val aggregations: List<JobsProfsAggregation>?
) : JobsProfsFilterValues(), Parcelable
