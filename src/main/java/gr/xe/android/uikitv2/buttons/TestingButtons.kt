/*
 * Renders a scrollable catalogue of the kit's button variants in a single column, for visual
 * checking in the IDE preview or wherever TestingButtons is placed. Each group (primary,
 * destructive, secondary, tertiary, and tertiary with icons) shows an enabled and a disabled
 * instance, and the primary and destructive groups also show an in-progress mode. All spacing
 * comes from the theme's spacings scale: medium separates groups and tiny separates entries within
 * a group. Every onClick is an empty lambda, so pressing a button runs no code.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * The preview wraps the catalogue in XeTheme because TestingButtons reads MaterialTheme.spacings,
 * customColorScheme and typography, which take their values from the enclosing theme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingButtons()
    }
}

@Composable
fun TestingButtons() {
    // verticalScroll is applied before padding, so the 40 dp top and bottom padding sits inside
    // the scrolled content and scrolls away with it instead of staying fixed at the viewport
    // edges.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.spacings.medium,
                    vertical = 40.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // copy changes only the colour of headlineSmall and keeps its other style values, so the
        // heading follows the theme's secondary text colour.
        Text(
            text = "Buttons",
            style =
                MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.customColorScheme.textSecondary,
                ),
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        /// Primary Button
        PrimaryButton(
            text = "Active",
            enabled = true,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        PrimaryButton(
            text = "Inactive",
            enabled = false,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        // The in-progress entries pass mode and omit enabled, so enabled takes the button's
        // default parameter value rather than being set here.
        PrimaryButton(
            text = "InProgress",
            mode = ButtonMode.InProgress,
            onClick = {},
        )

        /// Destructive Button
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        DestructiveButton(
            text = "Active",
            enabled = true,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        DestructiveButton(
            text = "Inactive",
            enabled = false,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        DestructiveButton(
            text = "InProgress",
            mode = ButtonMode.InProgress,
            onClick = {},
        )

        /// Secondary Button
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        SecondaryButton(
            text = "Active",
            enabled = true,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        SecondaryButton(
            text = "Inactive",
            enabled = false,
            onClick = {},
        )



        /// Tertiary Button
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        TertiaryButton(
            text = "Active",
            enabled = true,
            onClick = {},
        )

        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        TertiaryButton(
            text = "Inactive",
            enabled = false,
            onClick = {},
        )


        /// Tertiary Button with leading or trailing icon
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        // The two icon groups both use ic_tick on one side only, so the trailing and leading rows
        // differ only in where the icon is placed relative to the text.
        TertiaryButton(
            text = "Active",
            enabled = true,
            trailingIcon = R.drawable.ic_tick,
            onClick = {},
        )

        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        TertiaryButton(
            text = "Inactive",
            enabled = false,
            trailingIcon = R.drawable.ic_tick,
            onClick = {},
        )

        /// Tertiary Button with leading or trailing icon
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        TertiaryButton(
            text = "Active",
            enabled = true,
            leadingIcon = R.drawable.ic_tick,
            onClick = {},
        )

        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        TertiaryButton(
            text = "Inactive",
            enabled = false,
            leadingIcon = R.drawable.ic_tick,
            onClick = {},
        )

        /// Tertiary Button with leading and trailing icon
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        TertiaryButton(
            text = "Active",
            enabled = true,
            leadingIcon = R.drawable.ic_tick,
            trailingIcon = R.drawable.ic_tick,
            onClick = {},
        )
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))
        // This disabled entry pairs ic_info on the leading side with ic_tick on the trailing side.
        // It is the only row that shows two different icons at once.
        TertiaryButton(
            text = "Inactive",
            enabled = false,
            leadingIcon = R.drawable.ic_info,
            trailingIcon = R.drawable.ic_tick,
            onClick = {},
        )

        // This final medium spacer adds a gap below the last button, before the 40 dp bottom
        // padding.
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
    }
}
