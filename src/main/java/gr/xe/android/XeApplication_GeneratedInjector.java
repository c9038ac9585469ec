/*
 * Entry point installed in the singleton component whose one method injects members into an
 * XeApplication; Hilt_XeApplication casts its component to it.
 */
package gr.xe.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = XeApplication.class
)
@GeneratedEntryPoint
public interface XeApplication_GeneratedInjector {
  void injectXeApplication(XeApplication xeApplication);
}
