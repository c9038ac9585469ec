package gr.xe.androidx.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier comes first, and the 2dp top padding is added after it.
 */
private val lambda1: @Composable (Modifier) -> Unit =
    {
        Divider(
            modifier = it.padding(top = 2.dp),
            color = Color(0xFFFDB813),
            thickness = 2.dp
        )
    }
