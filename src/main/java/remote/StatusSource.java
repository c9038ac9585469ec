/*
 * Suspend-style source that fetches a consent Status through a Kotlin continuation.
 */
package remote;

import consent.Status;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatusSource {
    @Nullable
    Object fetchStatus(@NotNull Continuation<? super Status> continuation);
}
