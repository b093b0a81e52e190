/*
 * Builds a metadata holder from up to two entities, storing each non-null entity's position as a
 * text property under its own key; a null entity adds no entry instead of failing.
 */
package unnamed;

public class EntityMetadata extends MetadataHolder
{
	public EntityStatus statusA;
	
	public PoseKind poseKind;
	
	public NameInfo nameA;
	
	public MetadataNode nodeA;
	
	public EntityAction actionA;
	
	public EntityGroup groupA;
	
	public MetadataText textA;
	
	public MetadataPanel panelA;
	
	public EntityMotion motionA;
	
	public EntityMetadata(Entity2 source, 
						  Entity2 target)
	{
		super(MetadataStrings.values[~0x3c20 & 0x29d]);
		
		if(source != null)
		{
			addEntry
			(EntryKeyStrings.values[0xbc9 & 0x46b], source.getPosition());
		}
		
		if(target != null)
		{
			addEntry
			(MetadataStrings.values[0x2de & 0x6be], target.getPosition());
		}
	}

	/** Records a value as a property, in its text form. */
	public void addEntry(String key, Object value)
	{
		// String.valueOf turns a null value into the text "null" instead of throwing.
		putProperty(key, String.valueOf(value));
	}
}
