/*
 * Holds a composable lambda showing an InfiniteHorizontalPagerWithButtons of ten full-size pages
 * inside a top-start box.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val infiniteHorizontalPagerWithButtonsContent = @Composable {
    Box(contentAlignment = Alignment.TopStart) {
        InfiniteHorizontalPagerWithButtons(
            count = 10,
            modifier = Modifier.fillMaxSize(),
        ) { index ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The enclosing Box places children at the top start, so this Text uses align to
                // sit centered; index 0 reads "1 / 10" and index 9 reads "10 / 10".
                Text(
                    text = "${index + 1} / 10",
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
