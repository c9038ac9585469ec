/*
 * Converts who published a listing between the search domain's IsPublishedBy enum and the
 * PropertyFlag.IsPublished flags, one to one in both directions.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.IsPublishedBy

class IsPublishedMapper: MapperTo<PropertyFlag.IsPublished, IsPublishedBy>, MapperFrom<PropertyFlag.IsPublished, IsPublishedBy> {
    override fun IsPublishedBy.mapFrom(): PropertyFlag.IsPublished {
        // USER becomes ByUser and PROFESSIONAL becomes ByProfessional; with no else branch, a new
        // constant must be mapped here before the code compiles.
        return when (this) {
            IsPublishedBy.USER -> PropertyFlag.IsPublished.ByUser
            IsPublishedBy.PROFESSIONAL -> PropertyFlag.IsPublished.ByProfessional
        }
    }

    override fun PropertyFlag.IsPublished.mapTo(): IsPublishedBy {
        // Exact inverse of mapFrom, so a round trip returns the starting value.
        return when (this) {
            PropertyFlag.IsPublished.ByUser -> IsPublishedBy.USER
            PropertyFlag.IsPublished.ByProfessional -> IsPublishedBy.PROFESSIONAL
        }
    }
}
