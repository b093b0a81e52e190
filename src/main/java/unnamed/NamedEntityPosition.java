/*
 * Holds an entity together with a name and an x, y, z position, all set in the constructor; the
 * name also has a setter, while the coordinates have only getters.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class NamedEntityPosition extends PositionBase
{
	public double y;
	
	public Navigator navigatorA;
	
	public Entity2 entityA;
	
	public EntityOwner ownerA;
	
	public String nameA;
	
	public double x, z;
	
	public PositionBuffer bufferA;
	
	public PaintStyle paintA;
	
	/**
	 * Lists the constructor's parameter names in order for java.beans tooling that rebuilds
	 * objects through this constructor.
	 */
	@ConstructorProperties({ "entityIn", "name", "x", "y", "z" })
	public NamedEntityPosition(Entity2 entityIn
						, String name, double x, double y, double z)
	{
		this.entityA = entityIn;
		this.nameA = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getY() 
	{
		return y;
	}
	
	public double getX() 
	{
		return x;
	}
	
	public void setName(String nameIn) 
	{
		nameA = nameIn;
	}
	
	public Entity2 getEntity() 
	{
		return entityA;
	}
	
	public String getName() 
	{
		return nameA;
	}
	
	public double getZ()
	{
		return z;
	}
}
