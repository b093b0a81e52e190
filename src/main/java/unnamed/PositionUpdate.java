/*
 * Adds three doubles to ControllerState's serialized form, placed ahead of the parent's fields,
 * and marks every instance active when it is created.
 */
package unnamed;

public class PositionUpdate extends ControllerState
{
	public StateHolder stateHolder;
	public MotionData motionData;
	
	@Override
	public void accept(Listener5 hand) 
	{
		// The listener is cast to ClientVisitor, so any other listener type throws
		// ClassCastException.
		super.handle((ClientVisitor) hand);
	}

	@Override
	public void readFrom(DataStream buf) 
	{
		// Must match writeTo's order of forward, strafe, turn, then the parent data, or the values
		// land in the wrong fields.
		forwardSpeed = buf.readDouble();
		strafeSpeed = buf.readDouble();
		turnSpeed = buf.readDouble();
		super.readFrom(buf);
	}

	@Override
	public void writeTo(DataStream buf) 
	{
		buf.writeDouble(forwardSpeed);
		buf.writeDouble(strafeSpeed);
		buf.writeDouble(turnSpeed);
		super.writeTo(buf);
	}
	
	public PositionUpdate()
	{
		this.active = true;
	}
	
	public PositionUpdate(double posX, double posY, double posZ, boolean visible)
	{
		// posX, posY and posZ fill forwardSpeed, strafeSpeed and turnSpeed in that order.
		this.forwardSpeed = posX;
		this.strafeSpeed = posY;
		this.turnSpeed = posZ;
		this.visible = visible;
		this.active = true;
	}
}
