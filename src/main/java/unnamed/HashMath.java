/*
 * Static hashing helpers for power-of-two tables: rounding sizes up to powers of two, turning an
 * expected size and load factor into a bounded capacity, reducing float and double values to int
 * bits, and scrambling int and long keys. Each public method hands straight to a private helper,
 * and none of them reads or writes the fields.
 */
package unnamed;

public class HashMath {

    public HashStrategy strategy;
    public static int HASH_GOLDEN_RATIO = 0x9E3779B9;      // Golden-ratio style odd multiplier for integer hashing.
    public static long STABLE_TRACE_A = 0x9E3779B97F4A7C15L; // Golden-ratio style odd multiplier for long hashing.
    public static long STABLE_TRACE_B = -1018231460777725123L;
    public static int DEFAULT_HASH_SALT = 340573321;       // Same value as the multiplier in mixIntFast.
    public static Object manager = new Object();
    public HashTable table;
    public HashCursor cursor;

    /**
     * Decrements, copies the highest set bit into every lower bit, then adds one: 5 becomes 4,
     * then 0b111, then 8, while 8 becomes 7, then 0b111, then 8 again. Zero is handled first
     * because decrementing it gives -1, which would come out as 0. Inputs above 2^30 wrap to
     * Integer.MIN_VALUE.
     */
    private static int roundUpPow2Int(int value) {
        if (value == 0) {
            return 1;
        }
        value--;
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> 8;
        value |= value >> 16;
        return value + 1;
    }

    /**
     * Same smearing as the int version, with one more shift of 32 so that bits in the upper half
     * also reach the bottom.
     */
    private static long roundUpPow2Long(long value) {
        if (value == 0L) {
            return 1L;
        }
        value -= 1L;
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> 8;
        value |= value >> 16;
        value |= value >> 32;
        return value + 1L;
    }

    public static int nextPowerOfTwo(int val) {
		return roundUpPow2Int(val);
	}

    public static long nextPowerOfTwoLong(long val) {
		return roundUpPow2Long(val);
	}

    //Scale size
    private static int clampScaleInt(int size, float scale) {
        // Rounds size * scale up but keeps it below size: size 16 with scale 0.75 gives 12, while
        // scale 1.0 gives 16, which is capped to 15.
        return Math.min((int) Math.ceil(size * scale), size - 1);
    }

    public static int scaleCeil(int size, float scale) {
		return clampScaleInt(size, scale);
	}

    private static long clampScaleLong(long size, float scale) {
        return Math.min((long) Math.ceil(size * scale), size - 1L);
    }

    public static long scaleCeilLong(long size, float scale) {
		return clampScaleLong(size, scale);
	}

    //Scale generic size
    private static long scaleRoundUp(long value, float denominator) {
        // Divides and then rounds up to a power of two: 12 / 0.75 = 16 stays 16, while 13 / 0.75 ≈
        // 17.3 becomes 18 and then 32.
        return roundUpPow2Long((long) Math.ceil(value / denominator));
    }

    public static long scaleLong(long value, float denominator) {
		return scaleRoundUp(value, denominator);
	}

    //Capacity safety math
    private static int safeCapacity(int expectedSize, float loadFactor) {
        // Example: 100 entries at load factor 0.75 gives 133.3, which rounds up to 134 and then
        // 256; the result is never below 2.
        long capacity = Math.max(2L, roundUpPow2Long((long) Math.ceil(expectedSize / loadFactor)));
        // Anything above 2^30 throws rather than being cast to int, so the returned capacity
        // always fits a positive int.
        if (capacity > (1L << 30)) {
            throw new IllegalArgumentException(ClientStrings.STRINGS[746] + expectedSize + ClientStrings.STRINGS[747] + loadFactor + ClientStrings.STRINGS[45]);
        }

        return (int) capacity;
    }

    public static int checkedCapacity(int expectedSize, float loadFactor) {
		return safeCapacity(expectedSize, loadFactor);
	}

    //Float bits utils
    private static int floatBits(float value) {
        return Float.floatToRawIntBits(value);
    }

    public static int floatBits0(float x) {
        return floatBits(x);
    }

    private static int doubleBits(double value) {
        // The raw conversion keeps each NaN bit pattern distinct, and the two 32-bit halves are
        // folded together with xor.
        long bits = Double.doubleToRawLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    public static int doubleBits0(double x) {
        return doubleBits(x);
    }

    //Mix hash utils
    private static int avalancheInt(int hash) {
        // Three xor-shift rounds and two multiply rounds, so each input bit can change every
        // output bit.
        hash ^= hash >>> 16;
        hash *= 0x85EBCA6B;
        hash ^= hash >>> 13;
        hash *= 0xC2B2AE35;
        hash ^= hash >>> 16;
        return hash;
    }

    public static int mixIntFast(int value) {
        // A lighter mix than fmix32: one fold of the high half into the low half, then one
        // multiplication.
        return (value ^ (value >>> 16)) * 0x144CBC89;
    }

    public static int fmix32(int h) {
        return avalancheInt(h);
    }

    private static long fmix64(long key) {
        // The 64-bit counterpart of avalancheInt, using shifts of 33 and two 64-bit multipliers.
        key ^= key >>> 33;
        key *= 0xFF51AFD7ED558CCDL;
        key ^= key >>> 33;
        key *= 0xC4CEB9FE1A85EC53L;
        key ^= key >>> 33;
        return key;
    }

    public static long mix64Fast(long value) {
		return fmix64(value);
	}

    //Mix other utils
    public static int spreadInt(int value) {
        // Folding the high half of the product down means the low bits depend on all the input
        // bits.
        int hash = value * 0x9E3779B9;
        return hash ^ (hash >>> 16);
    }

    public static int foldToInt(long value) {
        return (int) (value ^ (value >>> 32));
    }

    private static long mixLongFast(long value) {
        // Lightweight 64-bit avalanche.
        value *= 0x9E3779B97F4A7C15L;
        value ^= value >>> 32;
        value ^= value >>> 16;
        return value;
    }

    public static long mixLong(long value) {
		return mixLongFast(value);
	}

    private static long mixLongWide(long value) {
        // Folds the high bits downward twice and then multiplies, so unlike mixLongFast the
        // multiplication comes last.
        value = value ^ (value >>> 32);
        value = value ^ (value >>> 16);
        return (value ^ (value >>> 32)) * 0xF1DE83E19937733DL;
    }

    public static long mixLongValue(long value) {
		return mixLongWide(value);
	}

}
