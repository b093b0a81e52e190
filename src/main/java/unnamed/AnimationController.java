/*
 * Runs a looping or one-shot animation clip over the effect groups held as children of owner2 and
 * poses matching joints. Each tick advances progress by speed, wrapping it around duration when
 * looping with locked params, or starting a countdown when a one-shot clip ends. prepare and
 * resetState set the start point and clear the countdown. applyPose passes the stored progress to
 * each group, while applyWithTime passes a projected time from computeTime. isDone and isRunning
 * report on the countdown fields elapsed and delayed.
 */
package unnamed;

import java.util.Collection;

public class AnimationController
{
	public NodeTree2	owner2;
	public ItemStackData params;
	public int	duration;
	public int	delay;
	public NodeTree2	owner;
	public float progress;
	public int	elapsed;
	public float speed	= 1.0f;
	public boolean	loop	= false;
	public boolean delayed = false;
	public boolean enabled	= (403 + -(0x382A & 0x6DA0) + (0xE5C1 & 0x0)) != 0;
	
	public AnimationController(NodeTree2 owner,ItemStackData params)
	{
		this(owner,params,true);
	}
	
	public AnimationController(NodeTree2 group,ItemStackData params,boolean loop,int delay)
	{
		this(group,params,loop);
		this.delay = delay;
	}
	
	public AnimationController(NodeTree2 group,ItemStackData params,boolean loop)
	{
		this.owner2 = group;
		this.params = params;
		// One cycle's length comes from the group's depth; tick and computeTime wrap against it or
		// stop at it.
		this.duration = group.getDepth();
		this.loop = loop;
		// Runs after params is assigned because setSpeed reads params.scale, so the starting speed
		// equals params.scale.
		this.setSpeed(1.0f);
	}
	
	/**
	 * Groups with no joint of the same name in the pose are skipped; animationTick is not used
	 * here, only the stored progress.
	 */
	public void applyPose(JointPalette pose,float animationTick,float partialTicks)
	{
		for (final EffectGroup group : (Collection<EffectGroup>) this.owner2.children.values())
		{
			final TransformNode bone = (TransformNode) pose.joints.get(group.name);
			if (bone != null)
				group.onRender(bone,this.progress,partialTicks);
		}
	}
	
	public float getProgressFraction(float partialTicks)
	{
		// Example: elapsed 10, partialTicks 0.5 and weight 20 give (10 - 0.5) / 20 = 0.475.
		return ((float)this.elapsed - partialTicks) / this.params.weight;
	}
	
	public float computeTime(float tick)
	{
		// Projects time without storing it: progress 19, tick 0.8 and speed 1.5 give 20.2, which
		// wraps to 0.2 for duration 20 when looping with locked params; a negative result such as
		// -0.3 wraps to 19.7.
		float fTime = this.progress + tick * this.speed;
		if (this.loop)
			if (fTime >= this.duration && this.speed > 0.0f && this.params.locked)
				fTime -= this.duration;
			else
				if (fTime < 0.0f && this.speed < 0.0f && this.params.locked)
					fTime = this.duration + fTime;
		return fTime;
	}
	
	public void prepare()
	{
		if (this.params.enabled)
			this.progress = ((Math.copySign(1.0f,this.speed) < 0.0f) ? this.duration : 0.0f);
		this.resetState();
	}
	
	public void setSpeed(float speed)
	{
		this.speed = speed * this.params.scale;
	}
	
	public void resetState()
	{
		this.elapsed = 0;
		this.delayed = false;
	}
	
	public void tick()
	{
		// While delayed, count down before advancing
		if (this.delayed && this.elapsed > 0)
		{
			this.elapsed -= 1;
			return;
		}
		if (!this.enabled)
			return;
		this.progress += this.speed;
		// A one-shot clip that reaches duration hands over to resetDuration, which loads the
		// countdown from params.weight and sets delayed.
		if (!this.loop && !this.delayed && this.progress >= this.duration)
			this.resetDuration();
		if (this.loop)
			if (this.progress >= this.duration && this.speed > 0.0f && this.params.locked)
			{
				// Example: duration 20, speed 1.5 and progress 19 step to 20.5, then to 0.5 plus
				// params.count; computeTime wraps without adding this offset.
				this.progress -= this.duration;
				this.progress += this.params.count;
			}
			else
				if (this.progress < 0.0f && this.speed < 0.0f && this.params.locked)
				{
					this.progress = this.duration + this.progress;
					this.progress -= this.params.count;
				}
	}
	
	public void applyWithTime(JointPalette pose,float animationTick)
	{
		for (final EffectGroup group : (Collection<EffectGroup>) this.owner2.children.values())
		{
			final TransformNode bone = (TransformNode) pose.joints.get(group.name);
			if (bone != null)
				group.onUpdate(bone,this.computeTime(animationTick));
		}
	}
	
	public boolean isDone()
	{
		// isDone needs elapsed at or below zero and isRunning needs it above zero; each also
		// requires delayed to match a fixed flag.
		return (this.delayed == ((-(0x24B5 & 0x3DDC) + (0x1A08 & 0x3019)) != 0) && this.elapsed <= 0) ? (0x24A8 & 0x3F14) != 0 : false;
	}
	
	public boolean isRunning()
	{
		return (this.delayed == (((0x204 & 0x5DE) + (0x26F9 & 0x4622)) != 0) && this.elapsed > 0) ? ((0x508 & 0x2190) + (0x1411 & 0x713) != 0) : false;
	}
	
	public void resetDuration()
	{
		// The cast truncates the float weight toward zero, so 12.9 becomes 12 ticks.
		this.elapsed = (int) this.params.weight;
		this.delayed = ((-(0x3EA & 0x12C2) + (0x37E5 & 0x44FE)) != 0);
	}

	/** Restarts the clip from its first frame, under the name the state machine calls. */
	public void reset()
	{
		this.prepare();
	}
}
