package unnamed;

import net.minecraft.realms.RealmsConnect$1;

public class ParticleSettings
{
    public float offsetX = 1.0F, offsetY = 1.0F;
    public float scale = 1.0F, width = 1.0F;
    public RealmsConnect$1 bounds;
    public BoardTile pivot;
    public EaseOutCurve curve;
    public ListTag tags;
    public static String TYPE_ID = "CL_00002552";

    public ParticleSettings(float offsetX, float offsetY, float scale, float width) {
		super();
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.scale = scale;
		this.width = width;
	}

	/**
	 * Offsets keep their 1.0 initializers; scale and width are set to 1, the same as their
	 * initializers.
	 */
	public ParticleSettings()
    {
        scale = 1;
        width = 1;
    }

}
