/*
 * A cooldown-gated task that scans the blocks around its owner creature and acts on those whose
 * side type is TICK. onUpdate lowers the counter once per call, and the scan runs only when the
 * counter is zero or below. The scan visits offsets nearest the owner first. A boolean world rule
 * decides whether each matching block is cleared or placed again from its kind property. isReady
 * reports true while the counter is above zero.
 */
package unnamed;

import java.util.Random;

public class RegionScanTask extends AbstractLevelTask
{
   public LazyPredicateHolder world;
   public RoomPiece2 chunkCache;
   public int cooldown;
   public ProfileEntry chunkView;
   public CreatureEntity owner;
   public TileGrid2 profile;

   public RegionScanTask(CreatureEntity creature)
   {
      this.owner = creature;
   }

   public void resetCooldown()
   {
      // Only a counter of exactly zero is refilled; a counter that is still counting down keeps
      // its remaining value.
      if (this.cooldown == 0)
         this.cooldown = ~0x6dcb & 0x2416;
   }

   @Override
   public void onUpdate()
   {
      this.cooldown -= 0x1021 & ~0x19fe;

      if (this.cooldown <= 0)
      {
         World4 ownerWorld = this.owner.world;
         Random random = this.owner.getRandom();
         Vector3 origin = new Vector3(this.owner);

         // Offsets alternate outward from the owner's position: 0, 1, -1, 2, -2, ...
         for (int dy = 0x2910 & 0x1049; dy <= (0x4015 & 0xa85)
               && dy >= (~0 & ~4); dy = dy <= 0
                     ? (0x141 & ~0x31d4) - dy
                     : (0x2681 & ~0x77ed) - dy)
         {
            // Offsets stay within -5..5 for dy and -10..10 for dx and dz, so one scan covers up to
            // 11 by 21 by 21 positions. Each loop ends when the next alternating offset leaves its
            // range; dy, for example, goes 5, -5, then 6, which fails the upper bound.
            for (int dx = ~0x77ea & 0x2288; dx <= (~0x3ff5 & 0x21a)
                  && dx >= (~9 & ~9); dx = dx <= 0
                        ? (0xf01 & ~0xffa) - dx
                        : (0x2388 & 0x440) - dx)
            {
               for (int dz = 0x101a & 0x4c01; dz <= (0x490a & ~0x7ff4)
                     && dz >= (~8 & ~9); dz = dz <= 0
                           ? (~0x7fda & 0x201) - dz
                           : (0x5608 & 0x20) - dz)
               {
                  Vector3 pos = origin.add3(dx, dy, dz);
                  BlockState state = ownerWorld.getState(pos);

                  if (state.getSideType() == BlockSideType.TICK)
                  {
                     if (ownerWorld.getRules().getBoolean(MessageStrings.strings[0xa7 & 0x10ef]))
                     {
                        ownerWorld.clearBlock(pos, (0x103 & 0x701d) != 0);
                     }
                     else
                     {
                        ownerWorld.placeBlock(pos, ((PropertyValue2) state.getProperty(EntityKind.kindKey)).getValue(), 0xa3 & ~0x3dec);
                     }

                     // Every handled block gives a one-in-two chance of ending the whole scan,
                     // without touching the cooldown.
                     if (random.nextBoolean())
                     {
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean isReady()
   {
      return this.cooldown > 0 ? (0x600f & 0x131) != 0 : (0x1601 & 0x4002) != 0;
   }
}
