package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

/**
 * Base valued filter for the profs and jobs content types
 */
@Serializable(JobsProfsValuedFilterSerializer::class)
sealed class JobsProfsValuedFilter : ValuedFilter() {
    /**
     * Fallback implementation for unsupported profs or jobs valued filters
     */
    @Serializable
    internal object Unsupported : JobsProfsValuedFilter() {
        /**
         * Empty, so a filter with an unrecognised key decodes without error but carries no values.
         */
        override val value = emptyList<Any>()
    }

    companion object
}

/**
 * [ItemTypeFilter] implementation for the jobs and profs content types
 */
fun JobsProfsItemTypeFilter(): ValuedFilter = ItemTypeFilter(listOf("xe_stelexos"))
