/*
 * Wraps an Action, and answers every wrap call with a new ResourceLocation2 built from the same
 * two fixed table strings, ignoring the block state.
 */
package unnamed;

public class ActionWrapper extends AbstractResultCollector {

	public EnumIndexMap enumMap;
	public Action action;
	public SideRenderer sideRenderer;

	public ActionWrapper(Action action) {
		this.action = action;
	}

	@Override
	public ResourceLocation2 wrap(BlockState input) {
		return new ResourceLocation2(StringTable2.strings[0x43e6 & ~0x6809], ClientStrings.STRINGS[0x3ce & 0x308]);
	}
}
