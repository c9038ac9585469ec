/*
 * Supplies companyDescription as the field EmployerProfileMapper reads, so the description is null
 * whenever the profile is hidden.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.EmployerProfile

class EmployerProfileCompanyDescriptionMapper :
    EmployerProfileMapper {
    override val employerProfileField: EmployerProfile.() -> String? get() = EmployerProfile::companyDescription
}
