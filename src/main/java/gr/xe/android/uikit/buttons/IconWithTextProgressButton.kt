/*
 * Renders a button with a drawable icon followed by a text label, and shows a progress indicator
 * in place of the icon while inProgress is true. The button's frame, shape, padding, elevation and
 * click handling are passed to ProgressButton. This composable fills ProgressButton's content
 * slot, which receives the indicator as a composable lambda. Two previews show one state each,
 * drawn between dividers.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The same text resource is used both as the visible label and as the icon's content description.
 * Elevation, padding and shape are nullable and are passed on unchanged. The default horizontal
 * padding is read from a dimension resource during composition.
 */
@Composable
fun IconWithTextProgressButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    inProgress: Boolean = false,
    onClick: () -> Unit,
    elevation: ButtonElevation? = buttonElevation(),
    values: PaddingValues? = PaddingValues(
        horizontal = dimensionResource(R.dimen.details_bottom_bar_progress_button_horizontal_padding),
    ),
    shape: Shape? = MaterialTheme.shapes.large
) {
    // inProgress is passed here and also read inside the content lambda, so the button and its
    // content both follow the same flag.
    ProgressButton(
        modifier = modifier,
        shape = shape,
        inProgress = inProgress,
        onClick = onClick,
        contentPadding = values,
        elevation = elevation,
    ) { progressIndicator ->
        // While in progress the indicator replaces the icon in front of the text
        if (inProgress) {
            progressIndicator()
        } else {
            // The icon has a fixed width and height from dimension resources, so drawables of
            // different shapes render at one size. Because padding comes before the size, it
            // surrounds the sized box instead of shrinking the drawable.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(text),
                modifier = Modifier
                    .locatorTag(stringResource(R.string.progress_button_drawable_test_tag))
                    .padding(dimensionResource(R.dimen.progress_button_drawable_end_padding))
                    .width(dimensionResource(R.dimen.progress_button_drawable_width))
                    .height(dimensionResource(R.dimen.progress_button_drawable_height))
            )
        }
        // The label is drawn in both states, with the theme's button typography and its own
        // locator tag.
        Text(
            text = stringResource(id = text),
            modifier = Modifier.locatorTag(stringResource(R.string.progress_button_string_test_tag)),
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * The two previews use different icons. The icon is sized by the width and height dimensions,
 * so both should render at the same size.
 */
@Preview(name = "In progress", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        Divider()
        IconWithTextProgressButton(
            icon = R.drawable.ic_call_btn,
            text = R.string.call,
            onClick = {},
            inProgress = true,
        )
        Divider()
    }
}

@Preview(name = "Not in progress", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        Divider()
        IconWithTextProgressButton(
            icon = R.drawable.ic_contact_btn,
            text = R.string.go_to_web_page,
            onClick = {},
            inProgress = false,
        )
        Divider()
    }
}
