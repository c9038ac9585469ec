/*
 * Dagger members injector that fills OAuthLoginActivity's login use case, AuthorizationService and
 * coroutine dispatcher fields. injectMembers pulls one value from each stored provider and hands
 * it to a static setter for each field, so the setters can also be called directly with ready
 * values. The fields are assigned directly, so they must not be private in OAuthLoginActivity.
 */
package gr.xe.android.login.oauth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.xe.shared.domain.login.usecase.accountsapi.AccountsApiLoginToOldPlatformUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.openid.appauth.AuthorizationService;

@QualifierMetadata
@DaggerGenerated
public final class OAuthLoginActivity_MembersInjector implements MembersInjector<OAuthLoginActivity> {
  private final Provider<AccountsApiLoginToOldPlatformUseCase> loginToOldPlatformUseCaseProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Providers are stored rather than resolved, so no dependency is built until injectMembers runs.
   */
  public OAuthLoginActivity_MembersInjector(
      Provider<AccountsApiLoginToOldPlatformUseCase> loginToOldPlatformUseCaseProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loginToOldPlatformUseCaseProvider = loginToOldPlatformUseCaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<OAuthLoginActivity> create(
      Provider<AccountsApiLoginToOldPlatformUseCase> loginToOldPlatformUseCaseProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OAuthLoginActivity_MembersInjector(loginToOldPlatformUseCaseProvider, authServiceProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(OAuthLoginActivity instance) {
    // Each provider is queried once per injection, in this order, so any object creation they
    // trigger happens in this sequence.
    injectLoginToOldPlatformUseCase(instance, loginToOldPlatformUseCaseProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name, which ties this setter to
   * OAuthLoginActivity.loginToOldPlatformUseCase.
   */
  @InjectedFieldSignature("gr.xe.android.login.oauth.OAuthLoginActivity.loginToOldPlatformUseCase")
  public static void injectLoginToOldPlatformUseCase(OAuthLoginActivity instance,
      AccountsApiLoginToOldPlatformUseCase loginToOldPlatformUseCase) {
    instance.loginToOldPlatformUseCase = loginToOldPlatformUseCase;
  }

  @InjectedFieldSignature("gr.xe.android.login.oauth.OAuthLoginActivity.authService")
  public static void injectAuthService(OAuthLoginActivity instance, AuthorizationService authService) {
    instance.authService = authService;
  }

  @InjectedFieldSignature("gr.xe.android.login.oauth.OAuthLoginActivity.ioDispatcher")
  public static void injectIoDispatcher(OAuthLoginActivity instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
