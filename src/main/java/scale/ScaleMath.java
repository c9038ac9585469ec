/*
 * Adds two ints and multiplies the sum by a factor, so (2+3)*4 = 20.
 */
package scale;

public final class ScaleMath {
    public static int scaleSum(int first, int second, int factor) {
        return (first + second) * factor;
    }
}
