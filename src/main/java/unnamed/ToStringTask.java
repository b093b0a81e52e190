/*
 * Wraps a block's description in a Callable. call formats the block's description, local name and
 * class name into a template. If anything throws, it returns a fixed prefix plus the description
 * alone.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringTask implements Callable {
	public Block target;
	public World4 owner;
	public SlotRenderer world;
	
	public ToStringTask(World4 owner, Block target) {
		this.owner = owner;
		this.target = target;
	}
	
	public String formatDescription() {
		try {
			return String.format(LookupStrings.strings[0x1f7 & 0x2cbd], Block.formatDescription(target), target.getLocalName(), target.getClass().getCanonicalName());
		} catch (Throwable e) {
			return LookupStrings.strings[0x10b6 & 0x2fe] + Block.formatDescription(target);
		}
	}
	
	@Override
	public Object call() {
		return formatDescription();
	}
}
