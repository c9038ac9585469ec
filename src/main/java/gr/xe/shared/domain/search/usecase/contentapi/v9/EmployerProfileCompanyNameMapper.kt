/*
 * Supplies companyName as the field read by EmployerProfileMapper, which returns null for hidden
 * profiles.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.EmployerProfile

class EmployerProfileCompanyNameMapper :
    EmployerProfileMapper {
    override val employerProfileField: EmployerProfile.() -> String? get() = EmployerProfile::companyName
}
