/*
 * Dagger factory that builds an AuthorizationService from the Application. Each get call pulls the
 * current Application from the stored provider and passes it to XeAndroidLoginModule's
 * providesAuthService, failing through checkNotNullFromProvides if that returns null.
 */
package gr.xe.android.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class XeAndroidLoginModule_ProvidesAuthServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Application> appProvider;

  public XeAndroidLoginModule_ProvidesAuthServiceFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AuthorizationService get() {
    return providesAuthService(appProvider.get());
  }

  public static XeAndroidLoginModule_ProvidesAuthServiceFactory create(
      Provider<Application> appProvider) {
    // Unlike the input-free factories, this makes a new factory on every call, because each one
    // wraps its own Application provider.
    return new XeAndroidLoginModule_ProvidesAuthServiceFactory(appProvider);
  }

  public static AuthorizationService providesAuthService(Application app) {
    return Preconditions.checkNotNullFromProvides(XeAndroidLoginModule.INSTANCE.providesAuthService(app));
  }
}
