package gr.xe.android.my.view.savedsearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Scaffold content that renders nothing
@Suppress("ktlint:standard:function-naming")
val savedSearchEmptyContent: @Composable ((paddingValues: PaddingValues) -> Unit) =
    { _: PaddingValues ->
    }
