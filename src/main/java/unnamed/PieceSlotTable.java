/*
 * Holds one BufferBuilder per FeatureType, indexed by ordinal; both accessors read that array
 * directly.
 */
package unnamed;

public class PieceSlotTable 
{
	public ScaledElement parent;
	public ShapeFactory3 context;
	public BufferBuilder[] slots = new BufferBuilder[FeatureType.values().length];
	
	public PieceSlotTable()
	{
		// Solid gets 2097152, translucent 262144 and each cutout kind 131072; types not assigned
		// here stay null.
		this.slots[FeatureType.SOLID.ordinal()] = new BufferBuilder(2097152);
		this.slots[FeatureType.CUTOUT.ordinal()] = new BufferBuilder(131072);
		this.slots[FeatureType.CUTOUT_MIPPED.ordinal()] = new BufferBuilder(131072);
		this.slots[FeatureType.TRANSLUCENT.ordinal()] = new BufferBuilder(262144);
	}
	
	public BufferBuilder get(FeatureType type)
	{
		return this.slots[type.ordinal()];
	}
	
	public BufferBuilder get(int index)
	{
		return this.slots[index];
	}
}
