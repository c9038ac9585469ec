/*
 * Renders an icon-only button with a loading state by handing its modifier, click handler, border,
 * padding, colors and progress flag straight to ProgressButton. Its content lambda receives a
 * composable from ProgressButton and either invokes it or draws the icon, chosen only by
 * inProgress. Two previews show both states under XeTheme.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme

/**
 * The default colors are built at composition time, so the background follows whichever
 * MaterialTheme encloses the call.
 */
@Composable
fun IconProgressButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = PaddingValues(0.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.background
    ),
    inProgress: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ProgressButton(
        modifier = modifier,
        inProgress = inProgress,
        onClick = onClick,
        border = border,
        contentPadding = contentPadding,
        colors = colors
    ) {
        // While in progress, show the progress indicator supplied by ProgressButton instead of the icon
        if (inProgress) {
            it()
        } else {
            // textRes is used only as the image's content description for accessibility; no
            // visible text is drawn.
            Image(painter = painterResource(iconRes), stringResource(textRes))
        }
    }
}

/**
 * Preview with inProgress = true, so ProgressButton's supplied content shows instead of the close
 * icon.
 */
@Composable
@Preview(name = "in progress", showBackground = true)
private fun Preview1() {
    XeTheme {
        IconProgressButton(
            iconRes = R.drawable.ic_close,
            textRes = R.string.cancel,
            inProgress = true
        )
    }
}

/**
 * Preview with inProgress = false, drawing the close icon.
 */
@Composable
@Preview(name = "NOT in progress", showBackground = true)
private fun Preview2() {
    XeTheme {
        IconProgressButton(
            iconRes = R.drawable.ic_close,
            textRes = R.string.cancel,
            inProgress = false
        )
    }
}
