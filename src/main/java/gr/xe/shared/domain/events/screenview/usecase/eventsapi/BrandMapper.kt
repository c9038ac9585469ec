/*
 * Converts Brand to and from its string code. Only "XE" maps to Brand.XE; any other text gives
 * Unknown, which maps back to an empty string.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.Mapper
import gr.xe.shared.domain.events.base.model.Brand

class BrandMapper : Mapper<Brand, String> {
    override fun String.mapFrom(): Brand = when (this) {
        "XE" -> Brand.XE
        else -> Brand.Unknown
    }

    override fun Brand.mapTo(): String = when (this) {
        Brand.XE -> "XE"
        Brand.Unknown -> ""
    }
}
