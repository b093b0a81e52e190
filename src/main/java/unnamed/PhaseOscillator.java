/*
 * Chooses one frame from patterns by an angle and uploads that frame's texture data. The angle
 * eases toward a target each tick through a damped velocity kept in state. tick reads the current
 * ParticleApi. It passes the world plus the x, z and angle of its state as the second, third and
 * fourth arguments of updatePhase, which this method treats as position and heading.
 */
package unnamed;

public class PhaseOscillator extends EntryRef{
	public static String typeId = "CL_00001071";
	public AbstractWidget damper;
	public TextureCompositeTask particleBounds;
	public double rotation;
	public double state;
	public TargetChaserEntity random;
	public ArrayToListFunction aabb;
	public ModelDeserializer builder;
	public DisplayListBatch atlas;
	public BuildingPiece compass;
	public static String registryName;

	public void updatePhase(World4 state,double rotation,double rotationVelocity,double pitch,boolean fov,boolean particle){
		if(this.patterns.isEmpty()) return;

		double targetX = 0;
		// The target is the angle from the given position to the eye position, minus the heading
		// converted to radians. It stays 0 without a world or when fov is set. A world that is not
		// remote gets a random target instead.
		if(state != null && !fov){
			BlockPos entityPos = state.getEyePos();
			double xDelta = entityPos.getX()-rotation;
			double zDelta = entityPos.getZ()-rotationVelocity;
			targetX = -((pitch%360.0-90.0)*Math.PI/180.0-Math.atan2(zDelta,xDelta));
			if(!state.tickState.isRemote()) targetX = Math.random()*Math.PI*2.0;
		}

		// Setting particle jumps straight to the target with no easing.
		if(particle) this.rotation = targetX;
		else{
			double xDelta;
			// wrap the difference into [-PI, PI)
			for(xDelta = targetX-this.rotation;xDelta < -Math.PI;xDelta += Math.PI*2) ;
			for(;xDelta >= Math.PI;xDelta -= Math.PI*2) ;
			// The wrapped difference is clamped to [-1,1] and added to the velocity at one tenth
			// strength, and the velocity then decays by 0.8. For example, a difference of 3 from
			// rest gives a velocity of (0+0.1)*0.8=0.08.
			double acceleration = MathUtils.clampDouble(xDelta,-1.0,1);
			this.state += acceleration*0.1;
			this.state *= 0.8;
			this.rotation += this.state;
		}

		// Converts the angle to a frame index. For example, with 32 frames and rotation PI/2,
		// (0.25+1)*32=40, and 40%32 gives 8. The +1 keeps angles down to -2PI non-negative, and
		// the loop fixes anything lower.
		int index = (int)(((this.rotation/(Math.PI*2.0))+1)*this.patterns.size())%this.patterns.size();
		while(index < 0) index = (index+this.patterns.size())%this.patterns.size();

		// canBePushed holds the frame currently uploaded, so the texture is only uploaded when the
		// index changes.
		if(index != this.canBePushed){
			this.canBePushed = index;

			if(DisplayBootstrap.isShaders()) TextureSet2.upload((int[][])this.patterns.get(this.canBePushed),this.depthState,this.slowDown,this.counter,this.timer,false,false);
			else TextureUtil.uploadMipmaps((int[][])this.patterns.get(this.canBePushed),this.depthState,this.slowDown,this.counter,this.timer,false,false);
		}
	}

	@Override public void tick(){
		ParticleApi instance = ParticleApi.current();

		if(instance.world == null || instance.state == null){
			updatePhase(null,0,0,0,true,false);
			return;
		}

		updatePhase(instance.world,instance.state.x,instance.state.z,instance.state.angle,false,false);
	}

	/**
	 * registryName is static, so it is shared by all instances and holds the name of the most
	 * recently constructed one.
	 */
	public PhaseOscillator(String string){
		super(string);
		PhaseOscillator.registryName = string;
	}
}
