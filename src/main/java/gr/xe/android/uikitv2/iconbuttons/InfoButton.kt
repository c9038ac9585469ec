package gr.xe.android.uikitv2.iconbuttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * A button used to show information.
 *
 * @param onClick The lambda to be invoked when the button is clicked.
 *
 * @param tint An optional tint to be applied to the icon drawn by [Icon].
 */

@Composable
fun InfoButton(onClick: () -> Unit = {}, tint: Color = MaterialTheme.customColorScheme.textSecondary) {
    // Kept in one local so the semantics block and the Icon painter always name the same drawable.
    val icon = R.drawable.ic_info

    // The same icon id feeds both the painter and the drawableResId semantics property, so a test
    // can check which drawable is shown; changing one without the other would make them disagree.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .locatorTag(stringResource(id = R.string.info_button_test_tag))
            .size(dimensionResource(id = R.dimen.info_button_size))
            .semantics { drawableResId = icon }
    ) { Icon(painter = painterResource(id = icon), contentDescription = stringResource(id = R.string.info_button), tint = tint) }
}

/**
 * Uses the default no-op onClick and the theme's secondary text tint, so XeTheme must wrap it for
 * customColorScheme to resolve.
 */
@Preview(name = "Info Button", showBackground = true)
@Composable
private fun Preview1() = XeTheme { InfoButton() }
