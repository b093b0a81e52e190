/*
 * Keeps a static map from label to ShakeEffect, which registerAll fills, and resolves label
 * strings against it. parse and isRegistered both split a label at a separator taken from
 * ClientStrings and look up only the part before it. When a separator is present, parse passes the
 * part after it to the found effect through withLabel; otherwise it returns that effect's
 * asBuilder result. The map starts empty, so lookups find nothing until registerAll has run. The
 * class also exposes fixed blocks and items that are read once, when the class initializes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemRegistry {

	/**
	 * A raw HashMap from each effect's label to the effect. Registering again with the same label
	 * replaces the earlier entry, and a null key is allowed.
	 */
	public static Map registry = new HashMap();

	public static ShakeEffect parse(String label) {
		// A label holding the separator is split: the first part picks the registered effect, the second is handed to it
		if ((label != null) && (label.contains(ClientStrings.STRINGS[288]))) {
			// The limit of -1 keeps trailing empty parts. A label that ends in the separator still
			// gives dat[1] as an empty string rather than a one-element array. Any parts after the
			// second are ignored.
			final String[] dat = label.split(ClientStrings.STRINGS[288], -1);
			final ShakeEffect ef = (ShakeEffect) registry.get(dat[0]);

			return (ef == null) ? null : ef.withLabel(dat[1]);
		} else {
			// With no separator the whole label is the key. A null label also reaches this branch
			// and finds nothing unless an effect was registered with a null label.
			final ShakeEffect ef = (ShakeEffect) registry.get(label);

			return (ef == null) ? null : ef.asBuilder();
		}
	}
	public TimestampedEntry owner;

	/**
	 * The key is the effect's label as it stands at registration, so changing the label later does
	 * not move the entry.
	 */
	public static void register(ShakeEffect e) {
		registry.put(e.label, e);
	}

	/**
	 * The label must be non-null, because contains is called on it directly. Only the part before
	 * the first separator is checked, so any suffix passes once its prefix is registered.
	 */
	public static boolean isRegistered(String label) {
		if (label.contains(ClientStrings.STRINGS[288])) {
			final String[] dat = label.split(ClientStrings.STRINGS[288]);

			label = dat[0];
		}

		return registry.containsKey(label);
	}

	/**
	 * The second argument is sometimes a literal number and sometimes the result of
	 * GridCoords.toGridIndex. Some entries are ShakeEffect subclasses, which are stored and looked
	 * up the same way as plain ones.
	 */
	public static void registerAll() {
		register(new ShakeEffect(StringTable5.strings[17], 11, true));
		register(new ShakeEffect(StringTable5.strings[18], 40, true));
		register(new ShakeEffect(ClientStrings.STRINGS[990], 139, true));
		register(new ShakeEffect(StringTable5.strings[19], 175, true));
		register(new ShakeEffect(StringTable5.strings[20], 169, true));
		register(new ShakeEffect(StringTable5.strings[21], 32, true));
		register(new ShakeEffect(StringTable5.strings[22], 101, true));
		register(new ShakeEffect(StringTable5.strings[23], 18, true));
		register(new ShakeEffect(StringTable5.strings[24], 68, true));
		register(new ShakeEffect(StringTable5.strings[25], 19, true));
		register(new ShakeEffect(StringTable5.strings[26], 130, true));
		register(new ShakeEffect(StringTable5.strings[27], 16, true));
		register(new ShakeEffect(StringTable5.strings[28], 232, true));
		register(new ParticleEffect4(StringTable5.strings[29], 160, true));
		register(new ShakeEffect(StringTable5.strings[30], 16, true));
		register(new ShakeEffect(StringTable5.strings[31], 104, true));
		register(new ShakeEffect(StringTable5.strings[32], 158, true));
		register(new ShakeEffect(StringTable5.strings[33], 156, true));
		register(new ShakeEffect(StringTable5.strings[34], 172, true));
		register(new ShakeEffect(StringTable5.strings[35], 144, true));
		register(new ShakeEffect(StringTable5.strings[36], 29, false));
		register(new ShakeEffect(StringTable5.strings[37], 43, false));
		register(new ShakeEffect(StringTable5.strings[38], 33, false));
		register(new ShakeEffect(StringTable5.strings[39], 19, true));
		register(new ShakeEffect(StringTable5.strings[40], 15, true));
		register(new ShakeEffect(StringTable5.strings[41], 20, true));
		register(new ShakeEffect(StringTable5.strings[42], 140, false));
		register(new ExtendedShakeEffect(StringTable5.strings[43], 27, true));
		register(new ShakeEffect(StringTable5.strings[44], 23, false));
		register(new ShakeEffect(StringTable5.strings[45], 104, false));
		register(new ShakeEffect(StringTable5.strings[46], 53, false));
		register(new ShakeEffect(StringTable5.strings[47], 15, true));
		register(new ShakeEffect(StringTable5.strings[48], 30, false));
		register(new ShakeEffect(StringTable5.strings[49], 33, false));
		register(new ParticleEffect2(StringTable5.strings[50], 102, true));
		register(new ParticleEmitter4(StringTable5.strings[51], 104, false));
		register(new ProgressStyle(StringTable5.strings[52], 60, false));
		register(new ShakeEffect(StringTable5.strings[53], 50, false));
		register(new ShakeEffect(StringTable5.strings[54], 50, false));
		register(new ShakeEffect(StringTable5.strings[55], 80, true));
		register(new ShakeEffect(StringTable5.strings[56], 100, true));
		register(new DerivedShakeEffect(StringTable5.strings[57], 14, true));
		register(new ShakeEffect(StringTable5.strings[58], 40, false));
		register(new ShakeEffect(StringTable5.strings[59], 23, false));
		register(new ShakeEffect(StringTable5.strings[60], GridCoords.toGridIndex(100), false));
		register(new ShakeEffect(StringTable5.strings[61], GridCoords.toGridIndex(238), false));
		register(new ShakeEffect(StringTable5.strings[62], GridCoords.toGridIndex(154), false));
		register(new ParticleSpawner(StringTable5.strings[63], GridCoords.toGridIndex(200), false));
		register(new ShakeEffect(StringTable5.strings[64], GridCoords.toGridIndex(330), true));
		register(new ShakeEffect(StringTable5.strings[65], GridCoords.toGridIndex(58), false));
		register(new RenderPass(StringTable5.strings[66], GridCoords.toGridIndex(200), false));
		register(new ShakeEffect(StringTable5.strings[67], GridCoords.toGridIndex(70), false));
		register(new ShakeEffect(StringTable5.strings[68], GridCoords.toGridIndex(66), false));
		register(new ShakeEffect(StringTable5.strings[69], GridCoords.toGridIndex(30), true));
		register(new ShakeEffect(StringTable5.strings[70], GridCoords.toGridIndex(40), false));
	}

	// Blocks and items that some callers name through this class; the items are looked up by
	// their ids once ActionBase.registerAll has run (as in Items).
	public static Block fromName = Blocks.DIRT;
	public static Block grass = Blocks.GRASS;
	public static Block log = Blocks.LOG;
	/**
	 * Fields built with byId or fromId hold whatever the lookup returned when this class was first
	 * initialized. Later changes to those tables are not seen here.
	 */
	public static Block altLog = Block.byId(162);
	public static Block sapling = Block.byId(6);
	public static Block vine = Blocks.VINE;
	public static Block pumpkin = Block.byId(86);
	public static Block litPumpkin = Block.byId(91);
	public static ActionBase SeedItem = ActionBase.fromId(295);
	public static ActionBase CropItem = ActionBase.fromId(296);
	/** What the melon block drops: melon slices. */
	public static ActionBase droppedItem = ActionBase.fromId(360);
	/** What the repeater block drops and picks as: the repeater item. */
	public static ActionBase emitter = ActionBase.fromId(356);

	/** The item form of a block. */
	public static ActionBase fromBlock(Block block) {
		return ActionBase.forBlock(block);
	}
}
