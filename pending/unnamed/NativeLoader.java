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
}
