/*
 * Holds a GlCapabilityToggle and a texture id from field initializers. Neither constructor changes
 * them.
 */
package unnamed;

public class ObjectHolder
{
	public Codec owner;
	public TickLimiter tickLimiter;
	public static String classId = "CL_00002539";
	public GlCapabilityToggle texture2D = new GlCapabilityToggle(19949 & 3569);
	public int textureId = 9088 & 21569;

	// Accessor constructor; delegates to the no-arg constructor.
	public ObjectHolder(HolderAccess access)
	{
		this();
	}

	public ObjectHolder()
	{
	}
}
