/*
 * Shows a share action in a bottom sheet that opens the system share chooser with text built from
 * the given URL. The text and context are read during composition, and the click lambda captures
 * them for onShareClicked.
 */
package gr.xe.android.uikit.dropdowns

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.bottomsheet.BottomSheetActionItem

@Composable
@Preview(showBackground = true)
private fun Preview() {
    ShareMenuItem(webUrl = "barboutsala Url")
}

@Composable
fun ShareMenuItem(modifier: Modifier = Modifier, webUrl: String) {
    val text = stringResource(id = R.string.share_url_with_text, webUrl)
    val context = LocalContext.current
    BottomSheetActionItem(
        modifier = modifier,
        drawable = R.drawable.ic_share_btn,
        text = R.string.ad_actions_share_button,
        onClick = { onShareClicked(context, text) },
        testTag = R.string.share_menu_item_test_tag,
    )
}

private fun onShareClicked(context: Context, text: String) {
    // Builds a plain-text ACTION_SEND intent that carries the formatted message as EXTRA_TEXT.
    val shareIntent = Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)

    // A null title leaves the chooser without a custom title.
    val shareIntentChooser = Intent.createChooser(shareIntent, null)
    // If no activity can handle the chooser, the exception is caught and the click has no effect.
    try {
        context.startActivity(shareIntentChooser)
    } catch (_: ActivityNotFoundException) {
    }
}
