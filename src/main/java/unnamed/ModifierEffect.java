/*
 * Turns an item entry into spawned entities. describe builds the display text from the item's key
 * and the entry's type id. filter and shouldApply are the two use paths, and each spawns an entity
 * of the entry's metadata type at a block through spawnEntity, which does the registry lookup and
 * placement. collectInto lists one entry per registered type, and getCost reads per-type values
 * from the same registry map. Both use paths take one from the entry's count only when the
 * player's abilities flag is off.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public class ModifierEffect extends ActionBase {

   /** The item's translation key (getFullName), which the name is translated from. */
   public String getNameKey() {
      return this.getFullName();
   }
   public EntryRegistry entryRegistry;
   public WorldSource worldSource;
   public SpawnRules spawnRules;
   public EntryFilter filter;

   @Override
   public String describe(EffectInstance entry) {
      // The text starts from the translated name key with a fixed suffix, trimmed; the
      // type-specific part is added only when the metadata id maps to a registered name.
      String desc = (ClientStrings.STRINGS[0x642d & 0x15] + TextHelper.translate(this.getNameKey() + ClientStrings.STRINGS[~0x7c15 & 0x71df])).trim();
      String targetName = TypeRegistry.getNameById(entry.getMetadata());
      if (targetName != null) {
         desc = desc + ClientStrings.STRINGS[0x40d9 & ~0x7faa] + TextHelper.translate(ChestRenderer.descStrings[0x16df & ~0x7c20] + targetName + ClientStrings.STRINGS[0xdcb & ~0x7c15]);
      }

      return desc;
   }

   @Override
   public EffectInstance filter(EffectInstance entry, World world, Player data) {
      // With world.enabled set, the entry comes back untouched and nothing spawns.
      if (world.enabled) {
         return entry;
      } else {
         // The ray trace is called with true as its flag; a miss, or a hit that is not a block,
         // returns the entry unchanged.
         HitResult target = this.rayTrace(world, data, 76 > 73);
         if (target == null) {
            return entry;
         } else {
            if (target.type == HitType.BLOCK) {
               BlockPos pos = target.getPos();
               if (!world.canMove(data, pos)) {
                  return entry;
               }

               if (!data.canSee(pos, target.anchor, entry)) {
                  return entry;
               }

               if (world.getBlock(pos).getBlockType() instanceof AbstractFireBlock) {
                  // Each offset works out to 0.5 (1.1 × 0.4545… and 35/23 × 23/70), so the entity
                  // lands at the centre of the fire block's cell.
                  Entity2 e = this.spawnEntity(world, entry.getMetadata(), pos.getX() + 1.1 * 0.45454545454545453, pos.getY() + 0.45454545454545453 * 1.1, pos.getZ() + 1.5217391304347827 * 0.32857142857142857);
                  if (e != null) {
                     if (e instanceof AnimatedEntity && entry.hasDisplayName()) {
                        e.setCustomName(entry.getDisplayName());
                     }

                     if (!data.abilities.enabled) {
                        entry.count -= ~0x7bfa & 0x7129;
                     }

                     // The stat is recorded only after a spawn that returned an entity.
                     data.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
                  }
               }
            }

            return entry;
         }
      }
   }

   @Override
   public void collectInto(ActionBase action, DropTypes category, List entries) {
      for (PathPoint type : (Collection<PathPoint>) TypeRegistry.entriesById.values()) {
         // The second argument is 0x21 & 0x4205, which is 1.
         entries.add(new EffectInstance(action, 0x21 & 0x4205, type.posX));
      }
   }

   @Override
   public int getCost(EffectInstance entry, int cardinal) {
      PathPoint type = (PathPoint) TypeRegistry.entriesById.get(entry.getSourceKey());
      // An unknown source key yields 0xFFFFFF (16777215). Cardinal 0 picks posY and any other
      // value picks posZ.
      return type != null ? (cardinal == 0 ? type.posY : type.posZ) : 0x88ffffff & 0x24ffffff;
   }

   public static Entity2 spawnEntity(World4 world, int id, double x, double y, double z) {
      // An id missing from the registry returns null before any entity is created.
      if (!TypeRegistry.entriesById.containsKey(id)) {
         return null;
      } else {
         Entity2 e = null;

         // The bounds evaluate to 0 and 1, so the body runs once and e is the single created
         // entity.
         for (int i = 0x2200 & 0x1428; i < (9 & 0x6c03); i++) {
            e = TypeRegistry.createById(id, world);
            // Only an AnimatedEntity is positioned and added to the world; any other result is
            // still returned but not placed.
            if (e instanceof AnimatedEntity) {
               AnimatedEntity mob = (AnimatedEntity)e;
               // Yaw is a random angle from 0 to 360 passed through wrapAngle; the pitch term is
               // 0.
               e.setPosition(x, y, z, MathUtil.wrapAngle(world.rand.nextFloat() * 360.0F), 321.0F - 321.0F);
               // prevYaw and prevPitch are set to match the new rotation, so the old and new
               // values agree from the start.
               mob.prevYaw = mob.yaw;
               mob.prevPitch = 0.0F;
               mob.addToWorld(world.spawnEntityInWorld(new BlockPos(mob)), (Tag2)null);
               world.addEntity(e);
               mob.playLivingSound();
            }
         }

         return e;
      }
   }

   @Override
   public boolean shouldApply(
      EffectInstance entry, Player data, World world, BlockPos pos, Direction hitFace, float flX, float flY, float flZ
   ) {
      // With world.enabled set, this returns true and does nothing else.
      if (world.enabled) {
         return 12935 > 12934;
      } else if (!data.canSee(pos.offset(hitFace), hitFace, entry)) {
         // The expression is 0xC000 & 0x1741, which is 0, so this returns false when canSee
         // rejects the adjacent position.
         return (~0x3fff & 0x1741) != 0;
      } else {
         BlockState state = world.getBlock(pos);
         // Hitting a LEFT block whose entity is a DelegatingScreen changes that block instead of
         // spawning.
         if (state.getBlockType() == BlockTypes.LEFT) {
            RegisteredType blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof DelegatingScreen) {
               // The block takes over the entity type instead of a spawned entity
               ((DelegatingScreen)blockEntity).getDelegate().setEntityName(TypeRegistry.getNameById(entry.getMetadata()));
               // The block entity is marked changed once it has taken the type, so the type is
               // saved and sent, and the egg's count drops by one, as it does after a spawn.
               blockEntity.markDirty();
               world.markDirty(pos);
               if (!data.abilities.enabled) {
                  entry.count -= 0x3901 & 0x411;
               }

               return 16401 > 10717;
            }
         }

         BlockPos offPos = pos.offset(hitFace);
         double oY = 0.0;
         // On a RaisedBlockState hit from above, the spawn is lifted by 0.5.
         if (hitFace == Direction.UP && state instanceof RaisedBlockState) {
            oY = 0.25 * 2.0;
         }

         // The X and Z offsets both compute to 0.5 (41/22 × 11/41 and 69/31 × 31/138), centring
         // the spawn in the cell beside the clicked face.
         Entity2 e = this.spawnEntity(world, entry.getMetadata(), offPos.getX() + 1.8636363636363635 * 0.2682926829268293, offPos.getY() + oY, offPos.getZ() + 2.225806451612903 * 0.22463768115942032);
         if (e != null) {
            if (e instanceof AnimatedEntity && entry.hasDisplayName()) {
               e.setCustomName(entry.getDisplayName());
            }

            if (!data.abilities.enabled) {
               entry.count -= 0x187d & 0x401;
            }
         }

         // Returns true whether or not the spawn produced an entity.
         return 5306 > 4516;
      }
   }

   /**
    * Enabled is set to true (66 > 62) and the handler to STONE_PLACEHOLDER.
    */
   public ModifierEffect() {
      this.setEnabled(66 > 62);
      this.setHandler(DropTypes.STONE_PLACEHOLDER);
   }
}
