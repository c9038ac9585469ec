/*
 * Draws a clickable video-player icon on a half-transparent black badge with rounded corners, and
 * previews it inside the app theme. The Image alone makes up the button: its modifier chain adds
 * the test tag, shape, background, inner padding and click handling.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun VideoPlayerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Image(
        painter = painterResource(R.drawable.video_player_icon),
        contentDescription = stringResource(R.string.video_player_button_content_description),
        modifier = modifier
            .testTag(
                stringResource(R.string.video_player_button_test_tag)
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small)))
            .background(Color.Black.copy(alpha = .5f))
            .padding(
                vertical = dimensionResource(R.dimen.video_player_button_vertical_padding),
                horizontal = dimensionResource(R.dimen.video_player_button_horizontal_padding)
            )
            .clickable { onClick() }
    )
}

@Preview(showBackground = true)
@Composable
fun VideoPlayerButtonPreview() {
    XeTheme {
        VideoPlayerButton(onClick = {})
    }
}
