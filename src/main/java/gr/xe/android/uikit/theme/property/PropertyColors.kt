/*
 * Reuses the shared LightColors palette unchanged as the property colours.
 */
package gr.xe.android.uikit.theme.property

import androidx.compose.material.Colors
import gr.xe.android.uikit.theme.LightColors

val PropertyColors: Colors = LightColors
