package unnamed;

import net.minecraft.realms.RealmsConnect$1;

public class ParticleSettings
{
    public float red = 1.0F, green = 1.0F;
    public float blue = 1.0F, alpha = 1.0F;
    public RealmsConnect$1 bounds;
    public BoardTile pivot;
    public EaseOutCurve curve;
    public ListTag tags;
    public static String TYPE_ID = "CL_00002552";

    public ParticleSettings(float red, float green, float blue, float alpha) {
		super();
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/**
	 * Red and green keep their 1.0 initializers; blue and alpha are set to 1, the same as their
	 * initializers.
	 */
	public ParticleSettings()
    {
        blue = 1;
        alpha = 1;
    }

}
