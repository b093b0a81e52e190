/*
 * Builds a status string for the block state at the owner's location, showing its meta value in
 * decimal and binary; call() just returns that string.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FormattedStatusCallable implements Callable {

	public RegisteredType owner;
	public PathOwner source;

	@Override
	public Object call() {
		return formatStatus();
	}

	public FormattedStatusCallable(RegisteredType owner) {
		this.owner = owner;
	}

	public String formatStatus() {
		BlockState state = owner.host.getState(owner.location);
		int id = state.getBlock().getMetaFromState(state);
		// Negative values skip the binary formatting and get a plain message.
		if (id < 0) {
			return FieldStrings.strings[0x1184 & ~0x52c9] + id + Messages.STRINGS[0x342d & ~0x7dd2];
		} else {
			String s = FieldStrings.strings[0x2525 & 0x19d5];
			Object[] binaryArgs = new Object[~0x7f4a & 0x5001];
			binaryArgs[0x480 & 0x43] = Integer.toBinaryString(id);
			// The binary digits fill a template, then one substring is swapped for another before
			// the final message joins them with the id.
			String s1 = String.format(s, binaryArgs)
					.replace(Messages.STRINGS[0x4475 & 0x851], Messages.STRINGS[~0x3ef8 & 0x3226]);
			String s2 = FieldStrings.strings[0x4186 & ~0x72f1];
			Object[] formatArgs = new Object[~0x3f7d & 0x3036];
			formatArgs[0xb40 & 0x2005] = id;
			formatArgs[0x409 & 0x32c1] = s1;
			return String.format(s2, formatArgs);
		}
	}

}
