/*
 * Binds BooleanValuedFilterMapperFrom to HasPrivateTerraceFilter, adding nothing; the internal
 * constructor limits creation to this module.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasPrivateTerraceFilter

public class HasPrivateTerraceFilterMapperFrom
internal constructor() :
    BooleanValuedFilterMapperFrom<HasPrivateTerraceFilter>()
