/*
 * Function object that accepts any JobsProfsAd and does nothing, returning Unit.
 */
package gr.xe.android.jobsprofs.shared.results

import gr.xe.shared.domain.search.model.JobsProfsAd

private object JobsProfsAdItemNoOp : (JobsProfsAd) -> Unit {
    override fun invoke(it: JobsProfsAd) = Unit
}
