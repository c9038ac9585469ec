/*
 * Offsets a list's hash code and then scales it, and int arithmetic wraps on overflow.
 */
package scale;

import java.util.List;

public final class HashScaleMath {
    public static int hashScale(List list, int offset, int factor) {
        int hashValue = list.hashCode();
        return (hashValue + offset) * factor;
    }
}
