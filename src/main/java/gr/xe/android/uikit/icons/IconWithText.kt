/*
 * Draws a drawable icon followed by a caption-styled text, each tagged with a locator string read
 * from resources. The composable emits the two elements as separate children and has no container
 * of its own, so the caller's layout decides how they sit, as the preview shows by wrapping it in
 * a Row.
 */
package gr.xe.android.uikit.icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Icon size falls back to dimension resources, read during composition, when the caller passes no
 * width or height.
 */
@Composable
fun IconWithText(
    @StringRes iconTagRes: Int,
    @StringRes textTagRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int,
    text: String,
    iconWidth: Dp = dimensionResource(R.dimen.icon_with_text_default_icon_width),
    iconHeight: Dp = dimensionResource(R.dimen.icon_with_text_default_icon_height)
) {
    // Padding comes before width and height, so the icon is drawn at exactly iconWidth by
    // iconHeight and the 4dp gap is added outside it, taking iconWidth + 4dp across.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = stringResource(contentDescriptionRes),
        modifier = Modifier
            .padding(end = 4.dp)
            .width(iconWidth)
            .height(iconHeight)
            .locatorTag(stringResource(id = iconTagRes))
    )
    // The 8dp end padding leaves a gap before whatever sibling the caller places after the text.
    Text(
        modifier = Modifier
            .locatorTag(stringResource(id = textTagRes))
            .padding(end = 8.dp),
        style = MaterialTheme.typography.caption,
        text = text
    )
}

@Preview(name = "Icon with text preview", showBackground = true)
@Composable
fun IconWithTextPreview() {
    XeTheme {
        Surface(modifier = Modifier.wrapContentSize()) {
            // The Row gives the icon and text their horizontal order, and IntrinsicSize.Min sets
            // its height to the tallest child's minimum intrinsic height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                IconWithText(
                    iconTagRes = 0,
                    textTagRes = 0,
                    iconRes = R.drawable.ic_close,
                    contentDescriptionRes = R.string.close_button,
                    text = stringResource(R.string.close_button)
                )
            }
        }
    }
}
