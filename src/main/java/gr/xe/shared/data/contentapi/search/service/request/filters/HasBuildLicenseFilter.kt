/*
 * Serializable search filter that writes the item.has_build_license key with a list of Booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An instance built with no arguments still serializes value as [true], because of EncodeDefault.
 */
@Serializable
data class HasBuildLicenseFilter(
    @EncodeDefault
    @SerialName("item.has_build_license")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
