package gr.xe.android.uikitv2.selectionlists

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.shapeSemantics

/**
 * SelectionListItem is a customizable UI component designed to display an item within a selection list.
 * It supports displaying a title, optional avatar image from a URL, and custom content.
 *
 * @param modifier Modifier to be applied to the component.
 * @param title The title of the list item.
 * @param avatarUrl Optional URL for displaying an avatar image next to the title.
 * @param testTag Resource ID for the locator tag, used for UI testing purposes.
 *                        Defaults to R.string.selection_list_item_test_tag
 * @param content Composable content that allows for customizing the body of the list item.
 *                Provides flexibility beyond the default title/avatar display.
 *                Defaults to an empty composable, allowing for minimal list item without additional content.
 */
@Composable
fun SelectionListItem(
    modifier: Modifier = Modifier,
    title: String,
    avatarUrl: String? = null,
    @StringRes testTag: Int = R.string.selection_list_item_test_tag,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // Only this outer tag follows testTag; the title and avatar tags are fixed resources,
    // so tests can tell instances apart by the row tag alone.
    Row(
        modifier = modifier.locatorTag(stringResource(id = testTag)),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.medium),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.locatorTag(stringResource(id = R.string.selection_list_item_title_test_tag)),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
            // Custom content runs in the same column, below the title, so it is bound by the same
            // weighted width and top-start alignment.
            content()
        }
        // A null avatarUrl omits the image entirely, and with it the medium spacedBy gap, so the
        // column then spans the whole row.
        avatarUrl?.let {
            // One shape value is shared by clip and shapeSemantics so the drawn outline and the
            // reported shape always match.
            val shape = CircleShape
            // The placeholder drawable shows until the request completes. Crop fills the fixed
            // square before the circular clip, so no empty bands appear inside the circle.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .locatorTag(stringResource(id = R.string.selection_list_item_avatar_image_test_tag))
                    .size(dimensionResource(R.dimen.selection_list_item_avatar_image_size))
                    .clip(shape)
                    .shapeSemantics(shape),
                placeholder = painterResource(id = R.drawable.ic_avatar_placeholder),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Preview(
    showBackground = true,
    name = "Selected component",
    widthDp = 200
)
@Composable
private fun Preview1() {
    XeTheme {
        SelectionListItem(
            title = "Winner selection",
        )
    }
}

@Preview(
    showBackground = true,
    name = "Unselected component",
    widthDp = 200
)
@Composable
private fun Preview2() {
    XeTheme {
        SelectionListItem(
            title = "Winner selection",
        )
    }
}

@Preview(
    showBackground = true,
    name = "Selected component with error",
    widthDp = 200
)
@Composable
private fun Preview3() {
    XeTheme {
        SelectionListItem(
            title = "Winner selection",
        )
    }
}

@Preview(
    showBackground = true,
    name = "Unselected component with error",
    widthDp = 200
)
@Composable
private fun Preview4() {
    XeTheme {
        SelectionListItem(
            title = "Winner selection",
        )
    }
}

@Preview(
    showBackground = true,
    name = "Selected component with avatar image",
    widthDp = 220
)
@Composable
private fun Preview5() {
    XeTheme {
        SelectionListItem(
            title = "Winner selection",
            avatarUrl = ""
        )
    }
}
