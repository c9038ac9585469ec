package gr.xe.android.jobsprofs.jobs.results

import android.content.Context
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.android.home.R as HomeR

/**
 * Suggested title of a saved jobs search: the keywords, else the names of the selected
 * specialties, else "jobs"; the location follows as in the property title, e.g. "title | area".
 */
internal fun JobsFilterValues.formattedRecommendedTitle(
    context: Context,
    findJobsProfsCategoryById: (String) -> JobsProfsCategory?,
    location: String?,
): String {
    // Keywords win whenever they are non-null. Specialty ids unknown to the lookup are dropped,
    // and if none remain the title falls back to "jobs". For example, found specialties A and B
    // with location X give "A, B | X".
    val title = keywords
        ?: getSubCategories()
            ?.mapNotNull { findJobsProfsCategoryById(it.id)?.name }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ", ")
        ?: context.getString(HomeR.string.jobs)
    // A null location is dropped, so no separator is left dangling.
    return listOfNotNull(title, location).joinToString(separator = " | ")
}
