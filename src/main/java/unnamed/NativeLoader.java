package unnamed;

public class NativeLoader 
{
	public RoomPiece7 piece;
	public LoaderHandle loader;
	public WorldTaskHandler worldTaskHandler;
	
	@RuntimeMarker
	public static native boolean IIIlIlIlIIIIIlIlllllIIIlI(String name);
	
	@RuntimeMarker2
	public static native byte[] llIIlllIIllIlllllIlIllIII(String name);
	
	/**
	 * Returns false when the native method is not linked, because the UnsatisfiedLinkError is
	 * swallowed.
	 */
	public static boolean isAvailable(String name)
	{
		boolean result = false;
		try
		{
			result = IIIlIlIlIIIIIlIlllllIIIlI(name);
		}
		catch (final UnsatisfiedLinkError e)
		{
			// native library not loaded
		}
		return result;
	}

	/**
	 * The resource's bytes from the second native method; callers ask only after isAvailable says
	 * the name is there, which it never does while the native library is not linked.
	 */
	public static byte[] loadResource(String name)
	{
		return llIIlllIIllIlllllIlIllIII(name);
	}
}
