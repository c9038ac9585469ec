/*
 * Suspend-style source for two remote items, an image decoded as a Bitmap and a PortalConfig
 * metadata object, each delivered through a Kotlin continuation.
 */
package remote;

import android.graphics.Bitmap;

import flags.PortalConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageSource {
    @Nullable
    Object fetchImage(@NotNull Continuation<? super Bitmap> continuation);

    @Nullable
    Object fetchMeta(@NotNull Continuation<? super PortalConfig> continuation);
}
