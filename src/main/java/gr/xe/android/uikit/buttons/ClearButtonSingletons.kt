/*
 * Holds one shared composable lambda drawing the clear icon with a localized accessibility label.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R

/**
 * Tint is read from the current MaterialTheme's onSurface colour, not fixed.
 */
internal val clearIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = stringResource(id = R.string.clear),
        tint = MaterialTheme.colors.onSurface
    )
}
