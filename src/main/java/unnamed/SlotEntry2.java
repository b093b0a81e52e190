/*
 * Holds a block state for a packed index in an EntryTable, either given directly or resolved from
 * a Chunk at the position the index decodes to.
 */
package unnamed;

public class SlotEntry2
{

	public short getIndex()
	{
		return this.index;
	}

	public SlotEntry2(EntryTable owner, short index, BlockState state)
	{
		this.owner = owner;
		this.index = index;
		this.state = state;
	}

	public SlotEntry2(EntryTable owner, short index, Chunk pathResult)
	{
		this.owner = owner;
		this.index = index;
		// owner and index must be set first, since createDescriptor reads both.
		this.state = pathResult.resolve(this.createDescriptor());
	}

	public BlockState getState()
	{
		return this.state;
	}

	// the index packs x in bits 12-15, z in bits 8-11 and y in bits 0-7
	public BlockPos createDescriptor()
	{
		// Index 0x1234 gives x 1, y 52, z 2, passed to the owner's layout.
		return new BlockPos(
				EntryTable.getLayout(this.owner).add3(
						this.index >> 12 & 15,
						this.index & 255,
						this.index >> 8 & 15));
	}

	public short index;
	public EntryTable owner;
	public TextLine mode;
	public AbstractNodeEvaluator subHandle;
	public LookupCache entry;
	public BlockState state;
}
