/*
 * Wraps content in CustomMaterialTheme with the green Xe colour schemes, XeTypography and the Xe
 * spacing scale.
 */
package gr.xe.android.uikitv2.theme.xe

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.theme.CustomMaterialTheme

@Composable
fun XeTheme(
    content: @Composable () -> Unit
) {
    CustomMaterialTheme(
        colorScheme = XeLightColorScheme,
        customColorScheme = CustomXeLightColorScheme,
        typography = XeTypography,
        spacings = Spacings,
        content = { content() }
    )
}
