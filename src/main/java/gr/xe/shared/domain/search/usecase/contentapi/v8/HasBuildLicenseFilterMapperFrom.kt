/*
 * Binds the shared BooleanValuedFilterMapperFrom behaviour to HasBuildLicenseFilter and adds no
 * members.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasBuildLicenseFilter

class HasBuildLicenseFilterMapperFrom : BooleanValuedFilterMapperFrom<HasBuildLicenseFilter>()
