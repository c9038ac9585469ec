package gr.xe.shared.data.mobileapi.categories.jobsprofs

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A category as stored in the bundled mobile_api_jobs_profs_*.json files.
 */
@Serializable
@Parcelize
data class JobsProfsCategoryStatic(
    override val id: String,
    override val label: String,
    override val name: String,
    override val mobileApiId: String,
) : JobsProfsCategory
