/*
 * Draws the property details top bar and switches it between an opaque, raised look and a
 * transparent, flat look. The isTransparent flag picks one of two TopBarState values. Both are
 * read through composable getters, so the background color and elevation come from the current
 * theme and resources. Crossfade blends the old and new look over 400 ms, and the chosen state
 * gives TopBarWithContent its color and elevation. The bar holds an up button, an optional title
 * and a horizontal favorite/kebab action row. Three previews render it inside PropertyTheme.
 */
package gr.xe.android.property.details

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.UpButton
import gr.xe.android.uikit.containers.AdActionsContainer
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithContent
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * isFavorite has no default, so callers must always pass it. A null title leaves the content slot
 * empty, but the navigation icon and actions still show.
 */
@Composable
fun PropertyDetailsTopBar(
    onClickBack: () -> Unit,
    onFavoriteClicked: () -> Unit,
    title: String? = null,
    isFavorite: Boolean,
    onAdClicked: () -> Unit = {},
    isTransparent: Boolean = false,
) {
    // The getters build a new TopBarState on each read, so this value is chosen again on every
    // recomposition.
    val topBarState = if (isTransparent) {
        topBarTransparentState
    } else {
        topBarWithBackgroundState
    }
    val transition = tween<Float>(durationMillis = 400)
    // While the fade runs, the lambda is called for both the outgoing and the incoming state, so
    // two bars are drawn on top of each other. `it` is the state for the bar being drawn, not
    // always topBarState.
    Crossfade(targetState = topBarState, animationSpec = transition, label = "") {
        TopBarWithContent(
            testTag = R.string.property_details_top_bar_test_tag,
            containerColor = it.backgroundColor,
            elevation = it.shadowDp,
            contentPadding = PaddingValues(
                horizontal = dimensionResource(
                    R.dimen.property_details_top_bar_horizontal_padding,
                ),
            ),
            onClickBack = onClickBack,
            horizontalArrangement = Arrangement.SpaceBetween,
            navigationIcon = {
                UpButton(
                    onClick = onClickBack,
                    color = MaterialTheme.colors.background,
                )
            },
            content = {
                title?.let {
                    // weight(1f) makes the title fill the width left over between the up button
                    // and the actions. This keeps the action row at the end even when the title is
                    // long.
                    Text(
                        modifier = Modifier
                            .locatorTag(
                                stringResource(
                                    R.string.property_details_top_bar_title_test_tag,
                                ),
                            )
                            .weight(1f),
                        text = it,
                        style = MaterialTheme.typography.h3,
                    )
                }
            },
            actions = {
                AdActionsContainer(
                    modifier = Modifier.wrapContentSize(),
                    isFavorite = isFavorite,
                    onFavoriteClicked = onFavoriteClicked,
                    isHorizontal = true,
                    showKebab = true,
                    onKebabClicked = onAdClicked,
                )
            },
        )
    }
}

/**
 * Both values come from the theme and dimension resources, so this getter can only be read inside
 * a composition.
 */
private val topBarWithBackgroundState: TopBarState
    @Composable get() = TopBarState(
        backgroundColor = MaterialTheme.colors.background,
        shadowDp = dimensionResource(gr.xe.android.uikit.R.dimen.top_bar_default_elevation),
    )

/**
 * Zero elevation together with a transparent color means no shadow is drawn over the content
 * behind the bar.
 */
private val topBarTransparentState: TopBarState
    @Composable get() = TopBarState(
        backgroundColor = Color.Transparent,
        shadowDp = 0.dp,
    )

/**
 * This is the only preview that passes a title, so it shows the weighted title layout.
 */
@Suppress("UnusedPrivateMember")
@Preview(name = "property details top bar with title", showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        PropertyDetailsTopBar(
            title = "Title",
            onClickBack = {},
            onFavoriteClicked = {},
            isFavorite = true,
            onAdClicked = {},
            isTransparent = false,
        )
    }
}

/**
 * This preview differs from Preview1 only in isFavorite, so the two show both favorite icon states
 * side by side.
 */
@Suppress("UnusedPrivateMember")
@Preview(name = "property details top bar ad non favorite", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyDetailsTopBar(
            onClickBack = {},
            onFavoriteClicked = {},
            isFavorite = false,
            onAdClicked = {},
            isTransparent = false,
        )
    }
}

@Suppress("UnusedPrivateMember")
@Preview(name = "property details top bar ad favorite", showBackground = true)
@Composable
private fun Preview1() {

    PropertyTheme {
        PropertyDetailsTopBar(
            onClickBack = {},
            onFavoriteClicked = {},
            isFavorite = true,
            onAdClicked = {},
            isTransparent = false,
        )
    }
}
