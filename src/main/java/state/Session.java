/*
 * Abstract mutable session record holding a Step state, a title, a timestamp and an optional
 * message, while subclasses supply describe().
 */
package state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Session {
    @NotNull
    public Step state = Step.NONE;
    @NotNull
    public String title = "";
    public long timestamp;
    @Nullable
    public String message;

    public void setTimestamp(long value) {
        timestamp = value;
    }

    @NotNull
    public abstract String describe();
}
