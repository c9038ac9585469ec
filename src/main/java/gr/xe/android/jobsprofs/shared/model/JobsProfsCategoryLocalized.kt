/*
 * Turns a category into its localized form, using the category id as the name of a string
 * resource.
 */
package gr.xe.android.jobsprofs.shared.model

import android.content.Context
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.resource.getResourceId
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * Finds the string resource by reflection on R.string; with no matching resource or a null
 * context, the result is null.
 */
private fun JobsProfsCategory.getLocalizedName(context: Context?): String? =
    R.string::class.java.getResourceId(id)?.run {
        context?.getString(this)
    }

/**
 * An instance that is already localized comes back as it is; otherwise a missing localized name
 * falls back to name.
 */
fun JobsProfsCategory.toLocalized(context: Context?): JobsProfsCategoryLocalized = when (this) {
    is JobsProfsCategoryLocalized -> this
    else -> JobsProfsCategoryLocalized(
        id = id,
        label = label,
        name = getLocalizedName(context) ?: name,
        mobileApiId = mobileApiId
    )
}
