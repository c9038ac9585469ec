/*
 * A singleton (JobsSavedSearch) -> Unit whose invoke does nothing with its argument.
 */
package gr.xe.android.savedsearch.view.jobs

import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

internal object JobsSavedSearchesTile2Action3 : (JobsSavedSearch) -> Unit {
    override fun invoke(it: JobsSavedSearch) { }
}
