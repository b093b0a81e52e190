/*
 * Adds a direct target-chasing mode to a ChaserEntity. Every way of setting a target also records
 * it as a Vector3. In target mode, tick moves the host straight at that point and clears it once
 * the host comes within range. When no path can be built, pursue still stores the target and
 * pursuit distance and returns true.
 */
package unnamed;

public class TargetChaserEntity extends ChaserEntity {
	public Vector3 target;
	public HudRenderer ownerEntity;
	
	public TargetChaserEntity(Host fairyEntity, World4 world) {
        super(fairyEntity, world);
	}
	
	
	@Override
	public NodePath setTargetFromPos(final Entity2 target){
		
		this.target = new Vector3(target);
		
		return super.setTargetFromPos(target);
	}

	@Override
	public NodePath setTarget(Vector3 target){

		this.target = target;
		
		return super.setTarget(target);
	}
	
	@Override
	public void tick()
	{	
		
		if(!isTargetMode()){
			
			super.tick();
			return;
		}
		
		if(target == null)
			return;
	
		
		// Compared against the squared chase range; for example, a chaseRange of 3 gives 9.
		double dist = host.chaseRange * host.chaseRange;
		
		// keep chasing only while still out of range; otherwise drop the target
		if(!(host.distanceTo(target) >= dist && (host.maxY <= target.getY() ||
				host.distanceTo(new Vector3(target.getX(), MathUtils.floorDouble(host.maxY), target.getZ())) >= dist))){
			
			this.target = null;
			return;
		}
		
		
		// The host moves straight at the point; no path is used here.
		host.getMoveHelper().moveTo(target.getX(), target.getY(), target.getZ(), pursuitDistance);
		
	}

	@Override
	public boolean pursue(Entity2 target, double distance){
		
		NodePath path = setTargetFromPos(target);
		
		// Uses the path when one was built; otherwise it falls back to the direct chase that tick
		// performs in target mode.
		if(path != null)
			return pursue(path, distance);
		
		this.target = new Vector3(target);
		pursuitDistance = distance;
		
		return true;
	}
	
	

}
