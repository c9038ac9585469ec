/*
 * Shows a centered up-arrow button at the top of a full-size column and composes the supplied
 * content below it once that button is pressed. The content receives a toggle callback: passing
 * false hides it and passing true keeps it shown, so the content decides when to close.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class PreviewContainerContent(private val content: @Composable (sheetToggle: (Boolean) -> Unit) -> Unit) {
    @Composable
    operator fun invoke() {
        // Survives recomposition and starts hidden, so the content is not composed before the
        // first tap.
        var isVisible by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Button(
                onClick = {
                    isVisible = true
                },
                Modifier.align(Alignment.CenterHorizontally),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowDropUp,
                    contentDescription = "Arrow drop up icon",
                )
            }
            // When this turns false, the content leaves composition and loses any state it
            // remembered.
            if (isVisible) {
                content { visibility ->
                    isVisible = visibility
                }
            }
        }
    }
}
