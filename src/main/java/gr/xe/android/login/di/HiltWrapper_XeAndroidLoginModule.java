/*
 * Dagger module that includes XeAndroidLoginModule and installs its bindings into Hilt's
 * activity-retained component.
 */
package gr.xe.android.login.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = XeAndroidLoginModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = XeAndroidLoginModule.class
)
public final class HiltWrapper_XeAndroidLoginModule {
}
