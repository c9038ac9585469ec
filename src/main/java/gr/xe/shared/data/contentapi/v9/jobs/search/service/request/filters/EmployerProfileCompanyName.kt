/*
 * Defines a serializable filter whose value, a list of employer company names, is written under
 * the dotted employer_profile.company_name key.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployerProfileCompanyName(
    @SerialName("employer_profile.company_name")
    override val value: List<String>,
) : ValuedFilter()
