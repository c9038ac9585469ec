/*
 * Supplies three Hilt bindings for the activity-retained component, each scoped so one instance is
 * shared while that component lives: the default use case for logging in to the old platform, an
 * AppAuth AuthorizationService, and a coroutine dispatcher.
 */
package gr.xe.android.login.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import gr.xe.android.login.oauth.appAuthConfiguration
import gr.xe.shared.domain.login.usecase.accountsapi.AccountsApiLoginToOldPlatformUseCase
import gr.xe.shared.domain.login.usecase.accountsapi.DefaultAccountsApiLoginToOldPlatformUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import net.openid.appauth.AuthorizationService

@InstallIn(ActivityRetainedComponent::class)
@Module
internal object XeAndroidLoginModule {

    @Provides
    @ActivityRetainedScoped
    fun providesAccountsApiLoginToOldPlatformUseCase(): AccountsApiLoginToOldPlatformUseCase {
        return DefaultAccountsApiLoginToOldPlatformUseCase()
    }

    @Provides
    @ActivityRetainedScoped
    fun providesAuthService(app: Application): AuthorizationService {
        // Built from the application context, so the scoped service keeps no reference to any
        // single activity.
        return AuthorizationService(app.applicationContext, appAuthConfiguration)
    }

    @Provides
    @ActivityRetainedScoped
    fun providesDispatcher(): CoroutineDispatcher {
        // Any unqualified CoroutineDispatcher injected in this component receives Dispatchers.IO.
        return Dispatchers.IO
    }

}
