@file:JvmName("SpacingsKt")

package gr.xe.android.uikitv2.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Every field defaults to Dp.Unspecified, so reading spacings outside a theme that provides them
 * yields unspecified sizes rather than failing.
 */
val LocalSpacings = staticCompositionLocalOf { Spacings() }

/**
 * Use to extract default spaces defined by the app.
 */
val MaterialTheme.spacings: Spacings
    /**
     * ReadOnlyComposable lets themed code read this without adding a restart group.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacings.current
