/*
 * Renders one TopBarWithTitle, with a fixed sample title and an empty back handler, inside a
 * full-width, vertically scrollable column, and previews that screen under XeTheme.
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Preview(showBackground = true, name = "Testing top bar")
@Composable
private fun Preview() {
    // The preview shows TestingTopBar only as it looks inside XeTheme.
    XeTheme {
        TestingTopBar()
    }
}

@Composable
fun TestingTopBar() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty onClickBack makes the back action do nothing in this screen.
        TopBarWithTitle(
            title = "Test Title",
            onClickBack = {}
        )
    }
}
