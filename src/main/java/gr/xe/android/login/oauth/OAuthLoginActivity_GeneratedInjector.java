/*
 * Entry point installed in Hilt's activity component. Its single method injects an
 * OAuthLoginActivity, and Hilt_OAuthLoginActivity casts the component to this type.
 */
package gr.xe.android.login.oauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OAuthLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OAuthLoginActivity_GeneratedInjector {
  void injectOAuthLoginActivity(OAuthLoginActivity oAuthLoginActivity);
}
