/*
 * Maps an EmployerProfile to one optional string, with each implementation choosing which field to
 * read.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.EmployerProfile

interface EmployerProfileMapper : MapperFrom<String?, EmployerProfile> {
    val employerProfileField: (EmployerProfile.() -> String?)

    /**
     * Only an explicit true hides the profile; a null or false value reads the field.
     */
    override fun EmployerProfile.mapFrom(): String? =
        if (isEmployerProfileHidden == true) null else employerProfileField.invoke(this)
}
