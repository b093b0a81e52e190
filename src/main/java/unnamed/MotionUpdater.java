/*
 * Handles use of the held item by casting a ray of length 5 from the player's eye. It gives up if
 * the ray hits nothing or if a live nearby entity passes the vectorTo check against the eye. On a
 * block hit it places a PathingMob on top and consumes one item unless the player is in creative
 * mode.
 */
package unnamed;

import java.util.List;

public class MotionUpdater extends ActionBase {
	public PlacementConfig config;
	
	@Override
	public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
		// Because f is 1.0, each interpolation below reduces to the current value, so the prev
		// fields cancel out.
		float f = 1.0f;
		float yaw   =  player.prevYaw   + (player.yaw   - player.prevYaw)   * f;
		float pitch =  player.prevPitch + (player.pitch - player.prevPitch) * f;
		
		double x     = player.prevX + (       player.x        - player.prevX) * f;
		// The eye height is added so the ray starts at the eye rather than at the feet.
		double y     = player.prevY + (       player.y        - player.prevY) * f + player.getEyeHeight();
		double z     = player.prevZ + (       player.z        - player.prevZ) * f;
		Vector32 eye = new Vector32(x, y, z);
		
		// direction the player is looking in
		float f6 =  MathUtils.fastCos(-pitch * 0.017453292f - (float)Math.PI);
		float f7 =  MathUtils.fastSin(-pitch * 0.017453292f - (float)Math.PI);
		float f8 = -MathUtils.fastCos(-yaw   * 0.017453292f);
		float f9 =  MathUtils.fastSin(-yaw   * 0.017453292f);
		float f10 = f7 * f8;
		float f11 = f6 * f8;
		
		double reach = 5.0;
		// The ray ends 5 units from the eye along the look direction.
		// along the player's look (the angles above are read under each other's names)
		Vector32 look = player.getLookVec();
		Vector32 ray = eye.offset(look.x * reach, look.y * reach, look.z * reach);
		
		HitResult raytrace = world.rayTrace(eye, ray, true, false, false);
		if(raytrace == null) {
			return stack;
		}
		boolean blocked = false;
		
		Vector32 vec3d = look;
		float f16 = 1.0F;
		// The search box starts at the player's position moved back by look times reach, which is
		// against the look direction, and is grown by f16 = 1 on every axis.
		List nearby = world.getEntitiesInBox(player, player.getPosition().subtract(vec3d.x * reach, vec3d.y * reach, vec3d.z * reach).expand(f16, f16, f16));
		
		// an entity standing in the line of sight prevents placing
		for(int index = 0; index < nearby.size(); ++index) {
			Entity2 entity = (Entity2)nearby.get(index);
			if(entity.isAlive()) {
				float size = entity.getHitboxSize();
				AxisAlignedBB box = entity.getPosition().expand(size, size, size);
				// One alive entity passing the check is enough to block placement, and later
				// entities cannot undo it.
				if(box.vectorTo(eye)) {
					blocked = true;
				}
			}
		}
		if(blocked) {
			return stack;
		}
		if(raytrace.type == HitType.BLOCK) {
			BlockPos pos = raytrace.getPos();
			
			// When the hit block's side type is NONE, the mob is placed one block higher.
			if(world.getBlockState(pos).getSideType() == StringTable3.NONE) {
				pos = pos.offsetUp();
			}
			
			// Adding 0.5 to x and z centres the mob on the block, and adding 1.0 to y puts it on
			// the top face. For the facing, pitch 0 gives floor(0.5)=0, then &3 gives 0, minus 1
			// gives -90. Pitch 180 gives floor(2.5)=2, which becomes 90.
			PathingMob spawned = new PathingMob(world, pos.getX() + 0.5f, pos.getY() + 1.0f, pos.getZ() + 0.5f);
			// snap the facing to the nearest quarter turn
			spawned.targetPitch = ((MathUtils.floorDouble(player.pitch * 4.0f / 360.0f + 0.5) & 3) - 1) * 90;
			// The mob's box is shrunk by 0.1 per axis, so contact at the edges does not count. Any
			// overlap aborts before the spawn and before the item is used.
			if(!world.getCollisionBoxes(spawned, spawned.getPosition().expand(-0.1, -0.1, -0.1)).isEmpty()) {
				return stack;
			}
			// Only the server spawns the mob, while both sides still change the count and the held
			// item.
			if(!world.isClient) {
				world.spawnEntity(spawned);
			}
			if(!player.abilities.creative) {
				stack.count -= 1;
			}
			
			int i = ActionBase.getId(this);
			// After placement the held item is replaced by the entriesD entry at this action's id,
			// yet the method still returns the stack it was given.
			player.setHeld(EntryRegistry.entriesD[i]);
		}
		return stack;
	}
	
	public MotionUpdater() {
		this.maxCount = 1;
		this.setHandler(DropTypes.FIELD_PLACEHOLDER);
	}
}
