/*
 * Two-valued flag whose constants each carry a one-letter string code.
 */
package flags;

import org.jetbrains.annotations.NotNull;

public enum Flag {
    NO("N"),
    YES("Y");

    @NotNull
    public final String code;

    Flag(String code) {
        this.code = code;
    }
}
