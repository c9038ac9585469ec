/*
 * Dagger factory that supplies the AccountsApiLoginToOldPlatformUseCase from
 * XeAndroidLoginModule's shared INSTANCE. The provider takes no inputs, so create returns one
 * shared factory held in InstanceHolder. get delegates to the static method, which rejects a null
 * result through checkNotNullFromProvides.
 */
package gr.xe.android.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.xe.shared.domain.login.usecase.accountsapi.AccountsApiLoginToOldPlatformUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class XeAndroidLoginModule_ProvidesAccountsApiLoginToOldPlatformUseCaseFactory implements Factory<AccountsApiLoginToOldPlatformUseCase> {
  @Override
  public AccountsApiLoginToOldPlatformUseCase get() {
    return providesAccountsApiLoginToOldPlatformUseCase();
  }

  public static XeAndroidLoginModule_ProvidesAccountsApiLoginToOldPlatformUseCaseFactory create() {
    // The holder class is loaded on first use, so the shared factory is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static AccountsApiLoginToOldPlatformUseCase providesAccountsApiLoginToOldPlatformUseCase() {
    return Preconditions.checkNotNullFromProvides(XeAndroidLoginModule.INSTANCE.providesAccountsApiLoginToOldPlatformUseCase());
  }

  private static final class InstanceHolder {
    private static final XeAndroidLoginModule_ProvidesAccountsApiLoginToOldPlatformUseCaseFactory INSTANCE = new XeAndroidLoginModule_ProvidesAccountsApiLoginToOldPlatformUseCaseFactory();
  }
}
