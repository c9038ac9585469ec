/*
 * Supplies fresh view-model stores, because the constructor reference builds a new one per call.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
fun HomeScreenNewStore29(): () -> ViewModelStore = ::ViewModelStore
