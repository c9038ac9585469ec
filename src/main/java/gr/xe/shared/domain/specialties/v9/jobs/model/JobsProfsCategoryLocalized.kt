/*
 * Parcelable data holder implementing JobsProfsCategory with four strings, letting mapped
 * categories be written into Android parcels.
 */
package gr.xe.shared.domain.specialties.v9.jobs.model

import android.os.Parcelable
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobsProfsCategoryLocalized(
    override val id: String,
    override val label: String,
    override val name: String,
    override val mobileApiId: String,
) : JobsProfsCategory, Parcelable
