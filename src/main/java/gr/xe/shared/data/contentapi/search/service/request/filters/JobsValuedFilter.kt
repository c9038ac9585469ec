package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

/**
 * Base valued filter for the jobs content type
 */
@Serializable(JobsValuedFilterSerializer::class)
sealed class JobsValuedFilter : JobsProfsValuedFilter() {
    /**
     * Fallback implementation for unsupported jobs valued filters
     */
    @Serializable
    internal object Unsupported : JobsValuedFilter() {
        /**
         * Empty, so an unrecognised jobs filter decodes but contributes no values.
         */
        override val value = emptyList<Any>()
    }

    companion object
}
