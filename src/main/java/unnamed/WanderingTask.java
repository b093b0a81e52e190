/*
 * AI task for a host that has a rider but is not tamed. It picks a path target, navigates there,
 * and on random update rolls either tames the host to a riding player, weighted by food, or throws
 * the rider off.
 */
package unnamed;

public class WanderingTask extends AbstractLevelTask {

   public double speed;
   public double targetX;
   public double targetZ;
   public double targetY;

   public ChunkSource2 host;
   public EntityCollisionInfo path;

   public WanderingTask( final ChunkSource2 host, final double speed ) {
      this.host = host;
      this.speed = speed;

      this.setLevel( 0x4381 & 0x841 );
   }

   @Override
   public boolean isReady() {
      // Hosts that are tamed or have no rider never start this task.
      if ( host.isTamed() || host.riddenByEntity == null ) {
         return ( 0xd00 & ~0x3dec ) != 0;
      }

      final Vector32 result = RenderContext2.findPathFrom( host, ~0x6698 & 0x4285, 0x3c84 & ~0x3efb );
      // A null result means no target was found, so no coordinates are stored.
      if ( result == null ) {
         return ( 2276 & 0x6500 ) != 0;
      } else {
         targetX = result.x;
         targetZ = result.z;
         targetY = result.y;
         return ( ~0x1b5e & 2817 ) != 0;
      }

   }

   @Override
   public void onRelease() {
      // Reads the target stored by isReady, so it depends on isReady having succeeded first.
      host.getNavigator().searchPath( targetX, targetY, targetZ, speed );
   }

   @Override
   public boolean isVisible() {
      return !host.getNavigator().isDone() && host.riddenByEntity != null ? ( 289 & ~0x7bec ) != 0 : ( ~0x7ef9 & 1088 ) != 0;
   }

   @Override
   public void onUpdate() {
      if ( host.getRandom().nextInt( 1586 & ~0x26cd ) == 0 ) {
         if ( host.riddenByEntity instanceof Player2 ) {
            final int have = host.getFood();
            final int want = host.getMaxFood();
            // The taming chance is have/want. With food 3 and a maximum of 10, nextInt(10) < 3
            // succeeds 3 times in 10. The want > 0 check keeps nextInt from getting a non-positive
            // bound.
            if ( want > 0 && host.getRandom().nextInt( want ) < have ) {
               host.setTamedBy( (Player2) host.riddenByEntity );
               host.ai.sendPacket( host, (byte) ( 1111 & 0x6907 ) );
               return;
            }
            // A failed taming roll resets food, then falls through to dismount the rider.
            host.setFood( 0x6245 & ~0x7efa );
         }
         // Non-player riders are always dismounted on a hit roll. The field is cleared after
         // mountEntity, and the path is dropped.
         host.riddenByEntity.mountEntity( (Entity2) null );
         host.riddenByEntity = null;
         host.clearPath();
         host.ai.sendPacket( host, (byte) ( ~0x7d31 & 30006 ) );
      }
   }

}
