/*
 * Renders a rounded Material Button with an optional leading icon followed by a text label. The
 * caller sets only the resting elevation. Pressed elevation is fixed at 8 dp and disabled
 * elevation at 0 dp. Two previews show the button with and without an icon inside XeTheme.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun LargeRoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    elevation: Dp = 0.dp,
    @DrawableRes icon: Int? = null
) {
    // A 22 dp corner radius with 12 dp vertical padding gives a pill-like outline for single-line
    // text.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = elevation,
            pressedElevation = 8.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(22.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
    ) {
        // With a null icon the row holds only the Text. Otherwise the icon reuses text as its
        // contentDescription.
        if (icon != null) {
            // size(18.dp) comes before padding(end = 4.dp), so the 4 dp is taken inside the 18 dp
            // box. The glyph is drawn 14 dp wide, and that inner gap separates it from the text.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = text,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .size(18.dp)
                    .padding(end = 4.dp)
            )
        }
        Text(text = text)
    }
}

@Preview
@Composable
fun LargeRoundButtonPreview() {
    XeTheme {
        LargeRoundButton(
            text = "Button",
            onClick = { }
        )
    }
}

/**
 * Passes a drawable id so the preview shows the icon branch.
 */
@Preview
@Composable
fun LargeRoundWithIconButtonPreview() {
    XeTheme {
        LargeRoundButton(
            text = "Button",
            onClick = { },
            icon = R.drawable.ic_icon_favourite
        )
    }
}
