/*
 * Reuses the shared XeTypography unchanged as the property typography.
 */
package gr.xe.android.uikit.theme.property

import androidx.compose.material.Typography
import gr.xe.android.uikit.theme.XeTypography

val PropertyTypography: Typography = XeTypography
