/*
 * Keeps two pairs of maps between classes and strings and uses them to rebuild objects from
 * compound tag data. The static initializer fills the key maps with six classes and then calls
 * other registration routines. createChunkHandler looks up a class by name and createDataHandler
 * looks one up by key; each creates an instance through the no-argument constructor and has it
 * read the tag. nameOfHandler and nameOf go the other way, from an instance's class to its string.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TypeRegistry2 {

	public static Logger logger = LogManager.getLogger();
	public static Map keyByClass = Maps.newHashMap();
	public static Map classByKey = Maps.newHashMap();
	public static Map classByName = Maps.newHashMap();
	public static Map nameByClass = Maps.newHashMap();
	public StructureProvider provider;
	public RegisteredType entry;
	static {
		registerByKey(RandomGridLayer.class, StructureStrings.STRINGS[0x1b2 & 0x13bf]);
		registerByKey(TaskedEntity.class, Messages.STRINGS[0x438b & 0x2789]);
		registerByKey(MazeGenerator.class, 
				FieldStrings.STRINGS[0x45de & 0x3ce]);
		registerByKey(MazeGenerator3.class,
				ButtonTextures.strings[0x20f5 & 0xaf7]);
		registerByKey(RandomSpawner.class,
				CommandStrings.STRINGS[~0x7d01 & 0x76d]);
		registerByKey(DragTarget.class, FieldStrings.STRINGS[0xa29 & ~0x79c2]);
		StructureRegistry.registerPieces();
		GoalUtil.register();
		FeatureDispatch.registerPieceNames();
		VillagePieces.registerPieces();
		EntityRegistrar.registerAll();
		RendererRegistry.registerAll();
	}

	/**
	 * Each pair of maps is written together so that lookups work both ways; registering a name or
	 * class again overwrites only that direction, and the old entry stays in the other map.
	 */
	public static void registerByName(Class cast, String name) {
		classByName.put(name, cast);
		nameByClass.put(cast, name);
	}
	public static void registerByKey(Class cast, String name) {
		classByKey.put(name, cast);
		keyByClass.put(cast, name);
	}

	/**
	 * Returns null when the tag's name is unregistered or instantiation or the cast fails. A
	 * failure is logged twice, once in the catch and once in the null branch, and readNbt runs
	 * only on a created piece.
	 */
	public static StructurePiece2 createChunkHandler(CompoundTag nbt, World4 world) {
		Class klass = null;
		StructurePiece2 structure = null;
		try {
			klass = (Class) classByName.get(nbt.getString(Messages.STRINGS[0x243 & 0x2266]));
			if (klass != null) {
				structure = (StructurePiece2) klass.newInstance();
			}
		} catch (Exception ex) {
			logger.warn(StructureStrings.STRINGS[0x3f0 & 0x31b0]
					+ nbt.getString(Messages.STRINGS[~0x6dbd&0x2742]));
			ex.printStackTrace();
		}
		if (structure != null) {
			structure.readNbt(world, nbt);
		} else {
			logger.warn(StructureStrings.STRINGS[~0x5648&0x11b1]
					+ nbt.getString(Messages.STRINGS[0xf62&0x725a]));
		}
		return structure;
	}

	public static TreeNode createDataHandler(CompoundTag nbt, World4 world) {
		Class klass = null;
		TreeNode tool = null;
		try {
			klass = (Class) classByKey.get(nbt.getString(Messages.STRINGS[0xa42 & ~0x693c]));
			if (klass != null) {
				tool = (TreeNode) klass.newInstance();
			}
		} catch (Exception ex) {
			logger.warn(StructureStrings.STRINGS[0x1ae & ~0x3e50]
					+ nbt.getString(Messages.STRINGS[0x246 & 0x3752]));
			ex.printStackTrace();
		}
		if (tool != null) {
			tool.readData(world, nbt);
		} else {
			logger.warn(StructureStrings.STRINGS[~0x1650&0x1bf]
					+ nbt.getString(Messages.STRINGS[~0x7935&0x6b72]));
		}
		return tool;
	}

	/**
	 * The lookup uses the exact runtime class, so an instance of an unregistered subclass yields
	 * null.
	 */
	public static String nameOfHandler(StructurePiece2 chunkHandler) {
		return (String) nameByClass.get(chunkHandler.getClass());
	}

	public static String nameOf(TreeNode dataHandler) {
		return (String) keyByClass.get(dataHandler.getClass());
	}

}
