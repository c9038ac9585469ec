package gr.xe.android.uikit.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.captionColor
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * A bottom sheet action item can display an icon with a label and accept clicks.
 *
 * @param modifier will be applied to the [Row] composable containing the icon and label.
 * @param drawable used for [Icon] composable.
 * @param text used for [Text] composable.
 * @param testTag applied to the [Row] composable containing the icon and label.
 * @param onClick applied to the [Row] composable.
 */
@Composable
fun BottomSheetActionItem(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int,
    @StringRes text: Int,
    @StringRes testTag: Int,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: clickable comes before padding, so the padded area also takes
    // touches, and locatorTag comes first, so the tag covers the whole clickable row.
    Row(
        modifier = modifier
            .locatorTag(stringResource(testTag))
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(vertical = dimensionResource(R.dimen.ad_actions_bottom_sheet_item_vertical_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description repeats the label text, so a screen reader may read the
        // label twice, once for the icon and once for the Text.
        Icon(
            painter = painterResource(drawable),
            contentDescription = stringResource(text),
            modifier = Modifier
                .size(dimensionResource(R.dimen.bottom_sheet_action_item_icon_size))
                .semantics(mergeDescendants = false) {
                    // Records the icon's drawable id in the semantics tree, so UI tests can check
                    // which icon is shown; mergeDescendants = false keeps this node separate
                    // instead of folding its children into it.
                    drawableResId = drawable
                },
            tint = MaterialTheme.colors.captionColor
        )
        // The fixed gap between icon and label comes from a dimension resource, so it scales with
        // density.
        Spacer(Modifier.width(dimensionResource(R.dimen.bottom_sheet_action_item_icon_text_space_between)))
        // Every item's Text gets the same locator tag, so tests tell rows apart by tagRes on the
        // Row rather than by this tag.
        Text(
            text = stringResource(text),
            modifier = Modifier.locatorTag(stringResource(R.string.ad_actions_menu_text_test_tag)),
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview(
    name = "BottomSheet action item preview",
    showBackground = true
)
/**
 * Preview only; the label and tag are sample resources.
 */
@Composable
private fun Preview() {
    XeTheme {
        BottomSheetActionItem(
            drawable = R.drawable.ic_favorite_outlined,
            text = R.string.call,
            testTag = R.string.ad_actions_menu_text_test_tag,
            onClick = {}
        )
    }
}
