/*
 * Each call of the returned lambda constructs a separate, empty ViewModelStore.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
fun HomeScreenNewStore23(): () -> ViewModelStore = ::ViewModelStore
