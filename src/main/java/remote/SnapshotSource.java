/*
 * Suspend-style source that fetches a consent Snapshot through a Kotlin continuation.
 */
package remote;

import consent.Snapshot;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SnapshotSource {
    @Nullable
    Object fetchSnapshot(@NotNull Continuation<? super Snapshot> continuation);
}
