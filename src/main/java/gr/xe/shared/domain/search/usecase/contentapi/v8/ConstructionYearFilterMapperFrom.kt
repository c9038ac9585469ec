/*
 * Reads the construction year range from its filter via the ranged base and IntRangeMapperFrom.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ConstructionYearFilter

class ConstructionYearFilterMapperFrom :
    RangedFilterMapperFrom<ConstructionYearFilter>(IntRangeMapperFrom())
