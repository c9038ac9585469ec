/*
 * Application base that obtains the singleton Dagger component through an
 * ApplicationComponentManager, which creates it on first request, and injects members into the
 * XeApplication subclass during onCreate. The supplier passes this application as the context
 * module, generatedComponent delegates to the manager, and injectMembers casts the component to
 * the injector interface before injecting.
 */
package gr.xe.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XeApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards injectMembers so injection happens at most once, even if it is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerXeApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_XeApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((XeApplication_GeneratedInjector) this.generatedComponent()).injectXeApplication(UnsafeCasts.<XeApplication>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injects before super.onCreate, so members are populated before the framework's onCreate
    // runs.
    injectMembers();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
