/*
 * Reports exactly one block entry: an immutable singleton set holding an AddressLease built from
 * two string-table entries and a long constant.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SingletonSetSource extends AbstractSetHolder {

	public PacketListenerAdapter2 originX;
	public TimestampedEntry boundsType;
	public ResourceFileEntry originZ;
	public StateEvent bounds;

	@Override
	public Set getBlockEntries()
	{
		return Collections
				.singleton(new AddressLease(FieldStrings.strings[~0x79eb & 0x1305], FieldStrings.strings[0x61d & 0xa05],
						~0L & ~0L));
	}
}
