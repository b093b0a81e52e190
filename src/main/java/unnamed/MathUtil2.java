/*
 * Clamps n into [n2, n3]: clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0. A NaN input comes
 * back unchanged because both comparisons are false.
 */
package unnamed;

public class MathUtil2
{
    public SerializedEntry2 chunkSource;
    public BindCommand worldSource;
    
    public static float clamp(final float n, final float n2, final float n3) {
        float n4;
        if (n < n2) {
            n4 = n2;
        }
        else if (n > n3) {
            n4 = n3;
        }
        else {
            n4 = n;
        }
        return n4;
    }
}
