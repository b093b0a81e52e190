/*
 * Steers a flying creature toward the target point kept by PositionInterpolator on each update. It
 * turns the heading toward the target and eases vertical speed toward a scaled movement speed. It
 * adds a small swaying drift and moves the creature's look point part of the way toward a point
 * ahead of it.
 */
package unnamed;

public class FlightController extends PositionInterpolator {
	public ModelLayer vehicle;
	public LocalizedTextFormatter steering;
	public ProfilerInfoSource buoyancy;
	public EnumSwitchMap2 verticalSpeed;
	public DelegatingListIterator waterState;
	
	@Override
	public void update() {
		// Steering runs only while a target is set and the creature still has a path; otherwise
		// vertical speed is zeroed and flying is cleared.
		if(hasTarget && !vehicle.getNavigator().noPath()) {
			double dx = x - vehicle.posX;
			double dy = y - vehicle.posY;
			double dz = z - vehicle.posZ;
			double dist = MathUtils.sqrtDouble(dx * dx + dy * dy + dz * dz);
			// The sine of the climb angle: for dx 3, dy 4, dz 0, dist is 5 and ratio is 0.8.
			double ratio = dy / dist;
			
            // The heading toward the target, in degrees, shifted by 90; a target straight along +z
            // gives atan2 of 90 degrees, so yaw 0.
            float yaw = (float) (MathUtils.fastAtan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
			
            // The heading turns at most 30 degrees per update, and the previous value is set equal
            // to the new one.
            vehicle.speed = wrapAngle(vehicle.speed, yaw, 30.0f);
            vehicle.lastSpeed = vehicle.speed;
            
            float targetSpeed = (float) (this.rotation * vehicle.getAttributes(EntityCodec.MOVEMENT_SPEED).getValue());
            // Closes one eighth of the gap per update: going from 0 toward 0.4 gives 0.05, then
            // about 0.094.
            vehicle.setVerticalSpeed(vehicle.getVerticalSpeed() + (targetSpeed - vehicle.getVerticalSpeed()) * 0.125f);
            
            // A sideways sway of at most 0.05, driven by a sine of rotation plus offset and laid
            // along the heading.
            double sinA = Math.sin((vehicle.rotation + vehicle.getRotationOffset()) * 0.5) * 0.05;
            
            double cos = Math.cos(vehicle.speed * (float) Math.PI / 180.0f);
            double sin = Math.sin(vehicle.speed * (float) Math.PI / 180.0f);
            
            vehicle.motionX += sinA * cos;
            vehicle.motionZ += sinA * sin;
            
            // A second sine at a different rate adds a small vertical bob.
            double sinB = Math.sin((vehicle.rotation + vehicle.getRotationOffset()) * 0.75) * 0.05;
            vehicle.motionY += sinB * (sin + cos) * 0.25f;
            
            // When the target is level with the creature, ratio is 0, so this term adds no climb.
            vehicle.motionY += vehicle.getVerticalSpeed() * ratio * 0.1;
            
            LookHelper tint = vehicle.getBuoyancyState();
            double tx = vehicle.posX + dx / dist * 2.0;
            double ty = vehicle.getEyeY() + vehicle.posY + ratio / dist * 1.0;
            double tz = vehicle.posZ + dz / dist * 2.0;
            
            double ax = tint.getAx();
            double ay = tint.getAy();
            double az = tint.getAz();
            
            // An inactive look state has no earlier point, so easing starts from the new point
            // itself.
            if(!tint.isActive()) {
            	ax = tx;
            	ay = ty;
            	az = tz;
            }
            
            // Moves the look point one eighth of the way toward a point two units ahead in the
            // direction of the target.
            vehicle.getBuoyancyState().setTarget(ax + (tx - ax) * 0.125, ay + (ty - ay) * 0.125, az + (tz - az) * 0.125, 10.0f, 40.0f);
            ModelLayer.setFlying(vehicle, true);
		} else {
			vehicle.setVerticalSpeed(0.0f);
			ModelLayer.setFlying(vehicle, false);
		}
	}
	
	public FlightController(ModelLayer vehicle) {
		super(vehicle);
		this.vehicle = vehicle;
	}

	/** Turns the angle toward the target angle by at most the given step (stepAngle). */
	public float wrapAngle(float angle, float target, float maxStep) {
		return this.stepAngle(angle, target, maxStep);
	}
}
