package gr.xe.shared.data.mobileapi.ad

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so decoding needs a class discriminator naming one subclass.
 */
@Serializable
sealed class AdMobileApi
