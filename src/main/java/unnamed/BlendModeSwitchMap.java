/*
 * Maps BlendMode ordinals to case numbers: DEFAULT gets 1, every other 0.
 */
package unnamed;

public class BlendModeSwitchMap {
	public static int[] modeOrdinals = new int[BlendMode.values().length];

	static {
		try {
			BlendModeSwitchMap.modeOrdinals[BlendMode.DEFAULT.ordinal()] = ~0x5ff2 & 0x201;
		} catch (NoSuchFieldError e) {
		}

	}
}
