/*
 * Serializable filter overriding the inherited value with a boolean list, default [true], encoded
 * as "item.has_build_license".
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasBuildLicenseFilter(
    @SerialName("item.has_build_license")
    override val value: List<Boolean> = listOf(true),

    ) : PropertyValuedFilter() {

}
