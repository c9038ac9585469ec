/*
 * Holds two composable lambdas with empty bodies, each built once by composableLambdaInstance with
 * a fixed key and tracking off, then cast to a plain function type. Calling either one emits
 * nothing.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts at the end of both initializers are unchecked, which this annotation silences.
 */
@Suppress("UNCHECKED_CAST")
internal object DropdownBottomSheetComposables {
    /**
     * Ignores its RowScope, Int and Composer arguments, so it can fill a row-scoped slot without
     * drawing anything.
     */
    val lambda1: Function4<RowScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        key = 895606263,
        tracked = false
    ) { _: RowScope, _: Int, _: Composer?, _: Int ->
    } as Function4<RowScope, Int, Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2026903964,
        tracked = false
    ) { _: Composer?, _: Int ->
    } as Function2<Composer, Int, Unit>
}
