/*
 * Renders a vertically scrollable demo column of tag components: a title, one standalone Tag, then
 * a row of ten tags through TagsContentSingleRow, with headings tinted by the custom color scheme.
 */
package gr.xe.android.uikitv2.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings

@Composable
fun TestingTags() {
    // Because verticalScroll comes before padding, the padding sits inside the scrolling area and
    // scrolls with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // copy only swaps the color, so each heading keeps its typography size and weight.
        Text(
            text = "Tags",
            style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        // Spacing follows one pattern: large before a section heading, medium between a heading
        // and its sample.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
        Text(
            text = "Default",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        Tag("barboutsala tag")
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
        Text(
            text = "Multiple tags in a single row",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // Ten labels, "barboutsala 0" through "barboutsala 9", and tagText hands each label
        // back unchanged.
        TagsContentSingleRow(
            tags = List(10) { "barboutsala $it" },
            tagText = { content ->
                content
            }
        )
        // This trailing large spacer adds to the 40dp bottom padding after the last row.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    }
}
