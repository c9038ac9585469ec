/*
 * Dagger factory that supplies a CoroutineDispatcher from XeAndroidLoginModule's
 * providesDispatcher and rejects a null result through checkNotNullFromProvides. It has no inputs,
 * so it is shared as one lazily created instance.
 */
package gr.xe.android.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class XeAndroidLoginModule_ProvidesDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDispatcher();
  }

  public static XeAndroidLoginModule_ProvidesDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static entry point lets callers get the dispatcher without holding a factory instance.
   */
  public static CoroutineDispatcher providesDispatcher() {
    return Preconditions.checkNotNullFromProvides(XeAndroidLoginModule.INSTANCE.providesDispatcher());
  }

  private static final class InstanceHolder {
    private static final XeAndroidLoginModule_ProvidesDispatcherFactory INSTANCE = new XeAndroidLoginModule_ProvidesDispatcherFactory();
  }
}
