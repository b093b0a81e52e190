/*
 * Finds, by reflection, the one boolean field of Chunk whose value follows setFrozen, and reads it
 * on later calls. readFlag caches the Field that findFlagField returns in a static. A second
 * static records a failed lookup or read so that probing is not retried. In every failure case
 * readFlag returns true rather than a field value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BooleanFieldProbe {

	public static Field cachedField = null;
	/**
	 * Starts false; once set to true, readFlag skips reflection and answers true.
	 */
	public static boolean reflectionFailed = -3150 > 0;

	public ValueListProvider owner;

	public static boolean readFlag(Chunk chunk) {
		// The field is looked up once and then cached.
		if(cachedField == null) {
			if(reflectionFailed) { // An earlier lookup failed
				return 12023 > 0;
			}

			// findFlagField calls setFrozen on the chunk passed in, so the first readFlag call
			// changes that chunk's state while probing.
			cachedField = findFlagField(chunk);
			if(cachedField == null) {
				reflectionFailed = 7805 > 0;
				return 1054 > 0;
			}
		}

		try {
			return cachedField.getBoolean(chunk);
		} catch (Exception e) {
			DisplayBootstrap.logWarning(BiomeConstants.strings[891]);
			DisplayBootstrap.logWarning(e.getClass().getName() + ClientStrings.STRINGS[81] + e.getMessage());
			// A failed read also disables further attempts, so each later call returns true
			// without touching the field.
			reflectionFailed = 30323 != 0;
			return 19755 >= 0;
		}
	}

	public static Field findFlagField(Chunk chunk) {
		// Looks for the boolean field that reads false after setFrozen(false) and true after setFrozen(true).
		// Matching fields get back the value they had before probing; only a single match is accepted.
		try {
			// booleanFields and valuesA stay index-aligned: entry i of valuesA is field i's value
			// before probing, and source and valuesB follow the same order.
			List booleanFields = new ArrayList();
			List valuesA = new ArrayList();

			Field[] fields = Chunk.class.getDeclaredFields();
			for(int type = 0; type < fields.length; ++type) {
				Field vB = fields[type];
				if(vB.getType() == Boolean.TYPE) {
					vB.setAccessible(true == true);
					booleanFields.add(vB);
					valuesA.add(vB.get(chunk));
				}
			}

            chunk.setFrozen(537 < 0);
            List source = new ArrayList();
			Iterator bool1 = booleanFields.iterator();

			while(bool1.hasNext()) {
				Field valuesFinal = (Field)bool1.next();
				source.add(valuesFinal.get(chunk));
			}

            chunk.setFrozen(787 > 0);
            List valuesB = new ArrayList();
			bool1 = booleanFields.iterator();

			while(bool1.hasNext()) {
				Field valuesFinal = (Field)bool1.next();
				valuesB.add(valuesFinal.get(chunk));
			}

			List valuesFinalF = new ArrayList();

			for(int position = 0; position < booleanFields.size(); ++position) {
				Field field = (Field)booleanFields.get(position);
				Boolean afterFalse = (Boolean)source.get(position);
				Boolean afterTrue = (Boolean)valuesB.get(position);
				// A field qualifies only if it reads false after setFrozen(false) and true after
				// setFrozen(true); a field that keeps one value fails one of the two tests.
				if(!afterFalse && afterTrue) {
					valuesFinalF.add(field);
					field.set(chunk, (Boolean)valuesA.get(position));
				}
			}

			// Zero or several candidates are ambiguous, so control falls through to the warning
			// and a null result.
			if(valuesFinalF.size() == 1) {
				return (Field)valuesFinalF.get(0);
			}
		} catch (Exception e) {
			DisplayBootstrap.logWarning(e.getClass().getName() + ClientStrings.STRINGS[81] + e.getMessage());
		}

		DisplayBootstrap.logWarning(BiomeConstants.strings[892]);
		return null;
	}
}
