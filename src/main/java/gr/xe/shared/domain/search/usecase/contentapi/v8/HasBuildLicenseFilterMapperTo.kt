/*
 * Builds a HasBuildLicenseFilter from a source's nullable boolean by passing the extractor and
 * constructor to BooleanValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasBuildLicenseFilter

class HasBuildLicenseFilterMapperTo<T>(
    internal val hasBuildLicense: T.() -> Boolean?
) : BooleanValuedFilterMapperTo<T, HasBuildLicenseFilter>(hasBuildLicense, ::HasBuildLicenseFilter)
