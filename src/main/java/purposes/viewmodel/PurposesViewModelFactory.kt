/*
 * Supplies PurposesViewModel instances wired to the tcModel, portalConfig and sessionGateway held
 * by ServiceContainer.instance.
 */
package purposes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ServiceContainer

internal class PurposesViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never checked: every call builds a new PurposesViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceContainer = ServiceContainer.instance
        return PurposesViewModel(
            serviceContainer.tcModel,
            serviceContainer.portalConfig,
            serviceContainer.sessionGateway
        ) as T
    }
}
