/*
 * Holds four composable lambdas: lambda1 and lambda3 show SavedSearchesTileActions directly, while
 * lambda2 and lambda4 place that same content inside a Material 3 Surface padded 10dp on every
 * side.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable () -> Unit =
    {
        SavedSearchesTileActions()
    }

/**
 * The Surface draws lambda1 as its content, so it shows the same actions composable wrapped in
 * padding.
 */
internal val lambda2: @Composable () -> Unit =
    {
        Surface(modifier = Modifier.padding(10.dp), content = lambda1)
    }

internal val lambda3: @Composable () -> Unit =
    {
        SavedSearchesTileActions()
    }

internal val lambda4: @Composable () -> Unit =
    {
        Surface(Modifier.padding(10.dp), content = lambda3)
    }
