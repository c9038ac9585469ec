/*
 * Holds switch preview content as composable lambdas created once in singleton objects, so every
 * caller reuses the same instance. The first object covers four states (checked or not, enabled or
 * not). Each odd-numbered lambda draws one bare Switch, and the next even one passes it as the
 * content of a Surface padded by the theme's small spacing.
 */
package gr.xe.android.uikitv2.switches

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

// Shared composable content for the switch previews: each Switch state on its own, then wrapped in a padded Surface.
object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Switch(checked = true)
    }

    /**
     * lambda1 is read only when this runs, after the object has set all its properties.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(Modifier.padding(MaterialTheme.spacings.small), content = lambda1)
    }

    internal val lambda3: @Composable () -> Unit = {
        Switch(checked = false)
    }

    internal val lambda4: @Composable () -> Unit = {
        Surface(Modifier.padding(MaterialTheme.spacings.small), content = lambda3)
    }

    /**
     * Checked but disabled; lambda7 is the unchecked disabled case.
     */
    internal val lambda5: @Composable () -> Unit = {
        Switch(checked = true, enabled = false)
    }

    internal val lambda6: @Composable () -> Unit = {
        Surface(Modifier.padding(MaterialTheme.spacings.small), content = lambda5)
    }

    internal val lambda7: @Composable () -> Unit = {
        Switch(checked = false, enabled = false)
    }

    internal val lambda8: @Composable () -> Unit = {
        Surface(Modifier.padding(MaterialTheme.spacings.small), content = lambda7)
    }
}

// Shared composable content for the testing switches preview.
object ComposableSingletonsTestingSwitches {
    /**
     * Calls TestingSwitches with no Surface or padding around it.
     */
    internal val lambda1: @Composable () -> Unit = {
        TestingSwitches()
    }
}
