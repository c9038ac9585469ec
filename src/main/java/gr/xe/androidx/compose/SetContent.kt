/*
 * Builds a ComposeView from the fragment's context, which must be attached, and sets the given
 * composable content on it.
 */
package gr.xe.androidx.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun Fragment.setContent(content: @Composable () -> Unit): View = ComposeView(requireContext()).also {
    it.setContent(content = content)
}
