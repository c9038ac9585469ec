/*
 * A singleton function from String to nullable JobsProfsCategoryLocalized that ignores its input
 * and never returns null.
 */
package gr.xe.android.savedsearch.view.jobs

import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

internal object JobsSavedSearchesTile2Category : (String) -> JobsProfsCategoryLocalized? {

    /**
     * Creates a fresh object on each call, always with the same four field values.
     */
    override fun invoke(it: String): JobsProfsCategoryLocalized? {
        return JobsProfsCategoryLocalized(
            id = "barboutsala id",
            label = "barboutsala label",
            name = "barboutsala category",
            mobileApiId = "barboutsala mobileApi id",
        )
    }
}
