/*
 * Holds one shared composable lambda that draws PropertyAdOwnerLogo with no partner-logo click
 * handler.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPropertyAdOwnerLogo {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PropertyAdOwnerLogo(
            onPartnerLogoClick = null,
        )
    }
}
