/*
 * Wraps empty content in XeTheme, once for the IDE preview and once as a public composable.
 */
package gr.xe.android.uikitv2.tooltips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme { }
}

/**
 * Draws nothing of its own; it only applies the theme around an empty lambda.
 */
@Composable
fun TestingTooltips() = XeTheme { }
