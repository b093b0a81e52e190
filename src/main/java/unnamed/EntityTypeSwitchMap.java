/*
 * Fills a lookup table indexed by EntityType ordinal once, at class load.
 */
package unnamed;

public class EntityTypeSwitchMap {

	public static int[] ordinalMap = new int[ EntityType.values().length];

	public AnimatedEntity id;

	static {
		// Each catch keeps a missing constant from failing loading, leaving that entry zero.
		try {
			ordinalMap[EntityType.FIRST
					.ordinal()] = 0x4501 & ~0x67f6;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[EntityType.SECOND
					.ordinal()] = ~0x6ddd & 0x5f;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[EntityType.THIRD
					.ordinal()] = ~0x549c & 0x1407;
		} catch (NoSuchFieldError e) {
		}
	}

}
