/*
 * Contract for fetching a URL's content as text or as a decoded Bitmap, written as suspend-style
 * methods that take a Kotlin continuation and may throw FetchException.
 */
package net;

import android.graphics.Bitmap;

import errors.FetchException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentFetcher {
    @Nullable
    Object fetchText(@NotNull String url, @NotNull Continuation<? super String> continuation) throws FetchException;
    @Nullable
    Object fetchBitmap(@NotNull String url, @NotNull Continuation<? super Bitmap> continuation) throws FetchException;
}
