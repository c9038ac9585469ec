/*
 * Draws OwnerInfoLogo tagged with the professional-owner section test-tag string resource.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.runtime.Composable
import gr.xe.android.property.R

internal object ProfessionalOwnerInfoLogoSample {
    /**
     * The invoke operator lets the object be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        OwnerInfoLogo(logoTag = R.string.property_ad_details_call_screen_professional_owner_section_test_tag)
    }
}
