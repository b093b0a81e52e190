/*
 * Holds IntSetFilter members with a size given apart from the array, and answers queries by
 * scanning every member in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NodeGroup {

	public IntSetFilter[] members;
	public int size;
	public NodeGroup(int i, IntSetFilter[] es2) {
		this.size = i;
		this.members = es2;
	}

	public GoalUtil position;
	public TypedPayload owner;
	public ParticleFactory2 label;

	public int getSize() {
		return this.size;
	}

	/**
	 * Keeps members whose getCode equals kind, in array order; an empty array comes back when none
	 * match.
	 */
	public IntSetFilter[] membersWithKind(int kind) {
		List<IntSetFilter> list = new ArrayList();

		for (int i = 0x1007 & 0x4b88; i < this.members.length; i++) {
			IntSetFilter entry = this.members[i];

			if (entry.getCode() == kind) {
				list.add(entry);
			}
		}

		return list.toArray(new IntSetFilter[list.size()]);
	}

	@Override
	public String toString() {
		return ClientStrings.STRINGS[0x1640 & 0x2252] + this.size + ClientStrings.STRINGS[0x5241 & 0xac9]
				+ Log.joinObjects((Object[]) this.members);
	}

	/**
	 * Returns true at the first member that contains the chunk position and false once all fail,
	 * so an empty group never matches.
	 */
	public boolean containsAt(int chunkX, int chunkZ) {
		for (int i = 0x4610 & ~0x5fff; i < this.members.length; i++) {
			if (this.members[i].containsAt(chunkX, chunkZ)) {
				return (~0x5fde & 0x1605) != 0;
			}
		}
		return (0x2e1 & 0x180a) != 0;
	}

	/**
	 * The HashSet drops repeated codes, so members coded 3, 3 and 7 yield two keys; the order of
	 * the returned keys is not defined.
	 */
	public int[] collectKeys() {
		Set keys = new HashSet();

		for (int i = 0x48a0 & ~0x49eb; i < this.members.length; i++) {
			keys.add(Integer.valueOf(this.members[i].getCode()));
		}

		return Log.toIntArray((Integer[]) keys
				.toArray(new Integer[keys.size()]));
	}

}
