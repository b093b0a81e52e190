/*
 * A block state base whose toString prints the block's registry name and, when there are entries,
 * the formatted entries joined between two marker strings. Registry lookups for the name, the
 * state id, the block id and the metadata are each cached in a field where a negative value means
 * not yet computed. transform moves one property to its next allowed value through findNext and
 * withValue.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractCellMap implements BlockState {
	public static Joiner joiner = Joiner.on((char)(0x403c & 0x13ac));
	public static Function entryFormatter = new EntryToStringFunction();
	public ResourceLocation cachedStyle = null;
	/**
	 * A negative value means not yet looked up, so a looked-up id that is itself negative is
	 * looked up again on every call.
	 */
	public int cachedLength = -1 & -1;
	public int cachedSize = -1 & -1;
	public int cachedHash = -1 & -1;
	public StringUtils2 source;
	public static String classId = "CL_00002032";

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(Block.REGISTRY.getNameFor(this.getName()));
		if (!this.getEntries().isEmpty()) {
			builder.append(ClientStrings.STRINGS[0xc9 & 0x2d8]);
			// Each map entry goes through entryFormatter before joining, so the entry text is
			// changed in that function, not here.
			joiner.appendTo(builder, Iterables.transform(this.getEntries().entrySet(), entryFormatter));
			builder.append(ClientStrings.STRINGS[0x41c9 & ~0x7d34]);
		}

		return builder.toString();
	}

	// Returns the element after the given one, wrapping around to the first
	public static Object findNext(Collection collection, Object object) {
		Iterator iterator = collection.iterator();

		while(iterator.hasNext()) {
			if (iterator.next().equals(object)) {
				if (iterator.hasNext()) {
					return iterator.next();
				}

				return collection.iterator().next();
			}
		}

		// Reached only when the object is absent; the exhausted iterator then throws
		// NoSuchElementException, as it also does for an empty collection.
		return iterator.next();
	}

	public ResourceLocation getStyle() {
		if (this.cachedStyle == null) {
			this.cachedStyle = (ResourceLocation)Block.REGISTRY.getNameFor(this.getName());
		}

		return this.cachedStyle;
	}

	public int getLength() {
		if (this.cachedLength < 0) {
			// Uses the lower-case Block.registry keyed by this state, unlike getSize, which uses
			// Block.REGISTRY keyed by the block.
			this.cachedLength = Block.registry.getId(this);
		}

		return this.cachedLength;
	}

	public ImmutableTable getTable() {
		return null;
	}

	public BlockState transform(Describable property) {
		return this.withValue(property, (Comparable)findNext(property.getEntries(), this.getValue(property)));
	}

	public int getSize() {
		if (this.cachedSize < 0) {
			this.cachedSize = Block.REGISTRY.getId(this.getName());
		}

		return this.cachedSize;
	}

	public int getHashCode() {
		if (this.cachedHash < 0) {
			this.cachedHash = this.getName().getMetaFromState(this);
		}

		return this.cachedHash;
	}

	/*
	 * The names this class and the model registry read the block, its id and the state's
	 * metadata by.
	 */
	public Block getName() {
		return this.getBlock();
	}

	/** The block's id, cached. */
	public int blockKey() {
		return this.getSize();
	}

	/** The state's metadata, cached. */
	public int metadata() {
		return this.getHashCode();
	}
}
