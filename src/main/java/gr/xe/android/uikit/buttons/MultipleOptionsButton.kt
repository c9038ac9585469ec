/*
 * Draws a row of equal-width buttons, one for each value in an enum array, so that one option at a
 * time can be shown as selected. The selected option is filled with the theme's primary colour and
 * white text. The other options are white, with a border and grey text. The first and last buttons
 * round only their outer corners, so the row looks like a single segmented control. A click clears
 * focus and then passes the option to the caller, who supplies the new selectedOption.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun <T : Enum<T>> MultipleOptionsButton(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    elevation: ButtonElevation? = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    selectedOption: T?,
    options: Array<T>,
    onSelectedOption: (T) -> Unit,
    optionText: @Composable ((T) -> String),
    @StringRes testTagResId: Int = R.string.multiple_options_button_test_tag
) {

    // Read once here so each button's click handler can clear focus, such as an open text field,
    // before reporting the choice.
    val manager = LocalFocusManager.current
    // This single radius is used only on the row's outer corners, picked per button below.
    val cornerRadius = dimensionResource(id = R.dimen.rounded_corners_small)

    Row(
        modifier = modifier
            .locatorTag(stringResource(testTagResId)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The shape comes from the index. Index 0 rounds the start corners, the last index rounds
        // the end corners, and any middle button stays square. With one option, index 0 wins, so
        // only its start side is rounded. An empty array draws an empty row.
        options.forEachIndexed { index, item ->
            val shape = when (index) {
                0 -> RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = cornerRadius
                )

                (options.size - 1) -> RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius,
                    bottomStart = 0.dp
                )

                else -> {
                    RoundedCornerShape(0.dp)
                }
            }

            // weight(1f) splits the row width evenly between options. Selection is tested with ==,
            // so a null selectedOption leaves every button white and bordered.
            Button(
                onClick = {
                    manager.clearFocus()
                    onSelectedOption(item)
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                elevation = elevation,
                shape = shape,
                border = if (selectedOption != item) BorderStroke(
                    1.dp,
                    MaterialTheme.colors.borderColor
                ) else null, // null = no stroke
                colors = ButtonDefaults.buttonColors(
                    backgroundColor =
                    if (selectedOption == item) MaterialTheme.colors.primary else Color.White,
                    contentColor =
                    if (selectedOption == item) Color.White else greyLight
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp)
            ) {
                // Keeping each label to one ellipsised line stops a long label from wrapping and
                // making that segment taller than the others.
                Text(
                    text = optionText(item),
                    style = style,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview
@Composable
fun MultipleOptionsButtonPreview() {
    // Choosing the middle value shows a square filled button between two bordered buttons with
    // rounded outer corners.
    val selectedOption = TestOption.OPTION_2

    XeTheme {
        MultipleOptionsButton(
            selectedOption = selectedOption,
            options = TestOption.values(),
            onSelectedOption = {},
            optionText = { it.toString() }
        )
    }
}

/**
 * Three values are enough to show the first, middle and last shapes in the preview.
 */
enum class TestOption {
    OPTION_1, OPTION_2, OPTION_3
}
