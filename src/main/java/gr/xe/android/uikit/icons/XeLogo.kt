/*
 * Shows the logo drawable from the home module's resources, with an accessibility label from this
 * module's strings, plus a preview inside a Surface.
 */
package gr.xe.android.uikit.icons

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.home.R as homeR

@Composable
fun XeLogo(modifier: Modifier = Modifier) {
    // Color.Unspecified turns off the Icon's default content-color tint, so the logo keeps the
    // drawable's own colours.
    Icon(
        modifier = modifier,
        painter = painterResource(homeR.drawable.ic_new_logo),
        contentDescription = stringResource(id = R.string.logo_button_content_description),
        tint = Color.Unspecified
    )
}
@Preview(name = "jobs profs xe logo preview", showBackground = true)
@Composable
private fun XeLogoPreview() {
    // The Surface gives the preview a themed background.
    Surface {
        XeLogo()
    }
}
