/*
 * Returns a constructor reference, so every invocation creates a new, empty view-model store.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

fun HomeScreenNewStore17(): () -> ViewModelStore = ::ViewModelStore
