/*
 * Plain holder for an entity's UUID and x, y, z position, with getters and a labels array.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.UUID;

public class EntityLocation
{

	/**
	 * setLabels stores the caller's array reference as given, so later changes to that array show
	 * through getLabels.
	 */
	public String[] labels;

	public void setLabels(String[] s)
	{
		labels = s;
	}

	public String[] getLabels()
	{
		return labels;
	}

	public double getPosX()
	{
		return posX;
	}

	// 实体id，实体x y z
	@ConstructorProperties({"id", "x", "y", "z"})
	public EntityLocation(UUID entityId, double x, double y, double z)
	{
		super();
		this.entityId = entityId;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public double getPosZ()
	{
		return posZ;
	}

	public double getPosY()
	{
		return posY;
	}

	public UUID getEntityId()
	{
		return entityId;
	}

	public ScaledAttribute owner;
	public UUID entityId;
	public double posX;
	public double posY;
	public double posZ;

	public Flags world;

}
