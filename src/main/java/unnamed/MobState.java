/*
 * Holds render-state references and fixed defaults. The StateAccess constructor ignores its
 * argument and leaves the other references null.
 */
package unnamed;

public class MobState {
	public static String tag = "CL_00002556";
	public TimedClickScene scene;
	public TextFieldScreen slider;
	public ResourceLoader4 loader;
	public BaseResource resource;
	/**
	 * This works out to about −1.0.
	 */
	public float ref = -1.2F * 0.8333333F;
	public int func = 0x21f & ~0x5998;
	public GlCapabilityToggle alphaTest = new GlCapabilityToggle(~0x103e & 0x1be4);
	public PathRegion region;
	public TrainRenderer renderer;

	public MobState() {
	}

	public MobState(StateAccess access) {
		this();
	}
}
