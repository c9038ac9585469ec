/*
 * Renders one labelled job-info line by putting the value into a label string resource and parsing
 * the result as HTML into styled Compose text.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Composable
fun JobPositionInfoItem(
    modifier: Modifier = Modifier,
    labelRes: Int,
    value: String
) {
    val context = LocalContext.current
    // labelRes must be a format string with one argument. The value is inserted before HTML
    // parsing, so any markup in the value is parsed too.
    val text = context.getString(labelRes, value)
    Text(
        text = text.fromHtml().toAnnotatedString(),
        modifier = modifier,
    )
}
