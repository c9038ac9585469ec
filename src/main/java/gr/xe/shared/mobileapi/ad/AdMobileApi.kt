/*
 * Sealed serializable base, so kotlinx decodes it polymorphically into a subclass picked by a type
 * discriminator.
 */
package gr.xe.shared.mobileapi.ad

import kotlinx.serialization.Serializable

@Serializable
sealed class AdMobileApi {
    companion object
}
