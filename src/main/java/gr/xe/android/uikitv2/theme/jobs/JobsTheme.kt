/*
 * Wraps content in CustomMaterialTheme with the Jobs colour schemes, while typography and spacings
 * are the Xe values under Jobs names.
 */
package gr.xe.android.uikitv2.theme.jobs

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.theme.CustomMaterialTheme

@Composable
fun JobsTheme(
    content: @Composable () -> Unit
) {
    CustomMaterialTheme(
        colorScheme = JobsLightColorScheme,
        customColorScheme = CustomJobsLightColorScheme,
        typography = JobsTypography,
        spacings = JobsSpacings,
        content = { content() }
    )
}
