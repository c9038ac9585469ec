/*
 * Session progress steps, each with a lowercase code, and Session starts at NONE.
 */
package state;

import org.jetbrains.annotations.NotNull;

public enum Step {
    INIT("init"),
    NAVIGATION("navigation"),
    DONE("done"),
    NONE("none");

    @NotNull
    public final String code;

    Step(String code) {
        this.code = code;
    }
}
