/*
 * Holds a composable lambda showing an InfiniteHorizontalPager of ten full-size pages, each
 * centering a text label.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

val infiniteHorizontalPagerContent = @Composable {
    InfiniteHorizontalPager(
        pageCount = 10,
        modifier = Modifier.fillMaxSize(),
    ) { index ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Adds one to the page index, so index 0 reads "1 / 10"; the written total does not
            // follow pageCount.
            Text(
                text = "${index + 1} / 10",
                textAlign = TextAlign.Center,
            )
        }
    }
}
