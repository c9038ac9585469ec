/*
 * Draws a read-only search bar: a bordered area on the left shows either the current search text
 * or a grey hint, and a primary-coloured search icon button sits on the right. Nothing is edited
 * here. The caller owns searchText and reacts to the onClick and onClear callbacks. Tapping the
 * row and tapping the search button both call the same onClick. Two previews render the filled and
 * the blank state.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.ClearButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Fills the height of its parent row, which is fixed at 42dp, so the button comes out as a 42dp
 * square. Only its end corners are rounded, matching the field's start-rounded border so the two
 * read as one shape.
 */
@Composable
private fun SearchButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Clip comes before background so the primary colour is cut to the rounded end corners.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .clip(
                RoundedCornerShape(
                    topEnd = dimensionResource(R.dimen.rounded_corners_small),
                    bottomEnd = dimensionResource(R.dimen.rounded_corners_small)
                )
            )
            .width(42.dp)
            .background(MaterialTheme.colors.primary)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search_vector),
            modifier = Modifier,
            tint = MaterialTheme.colors.onPrimary,
            contentDescription = null
        )
    }
}

/**
 * Non-blank text, so the Crossfade shows the text branch.
 */
@Preview(name = "readonly with text", showBackground = true)
@Composable
private fun SearchFieldReadOnlyWithText() {
    XeTheme {
        SearchFieldReadonly(
            searchText = "text@gmail.com",
            onClick = { },
            onClear = { },
            hint = "Search..."
        )
    }
}

/**
 * Empty text is blank, so the Crossfade shows the hint branch.
 */
@Preview(name = "readonly without text", showBackground = true)
@Composable
private fun SearchFieldReadOnlyWithoutText() {
    XeTheme {
        SearchFieldReadonly(searchText = "", onClick = { }, onClear = { }, hint = "Search...")
    }
}

@Composable
fun SearchFieldReadonly(
    modifier: Modifier = Modifier,
    hint: String = "",
    searchText: String,
    onClick: () -> Unit,
    onClear: () -> Unit
) {
    // The 42dp height is what the fillMaxHeight children resolve against. The clip is applied
    // before clickable, so the click ripple is also bounded by the rounded shape.
    Row(
        modifier = modifier
            .locatorTag(stringResource(R.string.search_field_text_input_test_tag))
            .height(42.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small)))
            .clickable { onClick() }
    ) {
        // weight(1f) gives this bordered area all the width left after the 42dp search button.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .border(
                    width = dimensionResource(R.dimen.default_border_width),
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.rounded_corners_small),
                        bottomStart = dimensionResource(R.dimen.rounded_corners_small)
                    )
                )
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.text_input_horizontal_padding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The target is a Boolean, so a fade runs only when the text switches between blank
            // and non-blank. For example, "" to "a" fades, while "a" to "ab" just recomposes the
            // text. Whitespace-only text such as "  " counts as blank and shows the hint.
            Crossfade(
                targetState = searchText.isNotBlank(),
                modifier = Modifier.weight(1f)
            ) {
                // While a fade runs, both branches are composed at once, each with its own value
                // of it.
                if (it) {
                    // Limited to one line with an ellipsis, so long text cannot grow past the
                    // fixed row height.
                    Text(
                        text = searchText,
                        style = MaterialTheme.typography.body1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else {
                    Text(
                        text = hint,
                        color = greyLight,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // Placed after the weighted Crossfade, so it sits at the end of the bordered area. It
            // receives the same searchText and the onClear callback.
            ClearButton(Modifier, onClear, searchText)
        }
        // Shifted left by the border width so the button overlaps the field's border
        SearchButton(Modifier.offset(x = -dimensionResource(R.dimen.default_border_width)), onClick)
    }
}
