/*
 * Exposes the company logo's public URL, which is null when there is no logo or the profile is
 * hidden.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.EmployerProfile

class EmployerProfileCompanyLogoUrlMapper :
    EmployerProfileMapper {
    override val employerProfileField: EmployerProfile.() -> String? get() = { companyLogo?.publicUrl }
}
