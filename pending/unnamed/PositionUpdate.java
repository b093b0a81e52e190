package unnamed;

public class PositionUpdate extends ControllerState
{
	public StateHolder stateHolder;
	public MotionData motionData;
	
	@Override
	public void accept(Listener5 hand) 
	{
		super.accept((ClientVisitor) hand);
	}

	@Override
	public void readFrom(DataStream buf) 
	{
		posX = buf.readDouble();
		posY = buf.readDouble();
		posZ = buf.readDouble();
		super.readFrom(buf);
	}

	@Override
	public void writeTo(DataStream buf) 
	{
		// The three position doubles are written before the superclass fields, and readFrom reads
		// them in the same order, so both methods must change together.
		buf.writeDouble(posX);
		buf.writeDouble(posY);
		buf.writeDouble(posZ);
		super.writeTo(buf);
	}
	
	public PositionUpdate()
	{
		this.hasFlag = true;
	}
	
	public PositionUpdate(double posX, double posY, double posZ, boolean visible)
	{
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.visible = visible;
		this.hasFlag = true;
	}
}
