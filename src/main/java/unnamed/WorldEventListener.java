/*
 * Relays server-world events to clients over the world's network, scoped to one session, and
 * ignores particle, world, named-point, position and tracked-object packet events. Block-break
 * progress goes only to this session's tracked entities within range, and block events are
 * broadcast. Entity events and sounds are sent with a range and the session viewer's eye height.
 */
package unnamed;

import java.util.Iterator;

public class WorldEventListener implements EventSink {
   public Peer peer;
   public ServerHolder world;
   public Level3 session;

   public WorldEventListener(ServerHolder world, Level3 session) {
      this.world = world;
      this.session = session;
   }

   @Override
   public void spawnParticle(int particleId, boolean hugeVisible, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {}

   @Override
   public void onPacketSent(Vector3 location) {
      // The location-based onPacketSent is the only overload with an effect; it hands the position
      // to the session's tracker.
      this.session.getPositionTracker().onPacketSent(location);
   }

   @Override
   public void onBlockBreakStage(int entityId, Vector3 location, int progress) {
      Iterator iterator = this.world.getNetwork().getTrackedEntities().iterator();

      while(iterator.hasNext()) {
         Animal animal = (Animal)iterator.next();
         // Skips the entity whose id is the breaker's, and any entity owned by another session.
         if(animal != null && animal.owner == this.session && animal.getEntityId() != entityId) {
            double d0 = location.getX() - animal.posX;
            double d1 = location.getY() - animal.posY;
            double d2 = location.getZ() - animal.posZ;
            // A squared distance below 1024 means closer than 32. An offset of 30, 10, 0 gives
            // 1000 and is sent, while a point exactly 32 away is not.
            if(d0 * d0 + d1 * d1 + d2 * d2 < 1024.0D) {
               animal.connection.addValue(new IndexedPosition(entityId, location, progress));
            }
         }
      }

   }

   @Override
   public void onPacketReceived(TrackedObject packet) {
      // The server world tracks and untracks its entities itself, as it adds and removes them.
   }

   @Override
   public void onWorldEvent(int eventType, int x, int y, int z, int p1, int p2) {}

   @Override
   public void onPacketSent(TrackedObject packet) {
   }

   @Override
   public void onNamedPoint(String name, Vector3 location) {}

   @Override
   public void onPositionUpdate(Vector3 pos) {}

   @Override
   public void onBlockEvent(int eventId, Vector3 location, int type) {
      this.world.getNetwork().sendPacket(new PacketData(eventId, location, type, true));
   }

   @Override
   public void onEntityEvent(Player2 player, int eventId, Vector3 location, int type) {
      // The range argument evaluates to 64.
      this.world.getNetwork().sendPacket(player, location.getX(), location.getY(), location.getZ(), 416.0D * 0.15384615384615385D, this.session.viewer.getEyeHeight(), new PacketData(eventId, location, type, false));
   }

   @Override
   public void onSound(Player2 player, String sound, double posX, double posY, double posZ, float volume, float pitch) {
      // The range is 16 times volume when volume is above 1, and 16 otherwise; a volume of 2 gives
      // 32.
      this.world.getNetwork().sendPacket(player, posX, posY, posZ, volume > 1.0F?12.266666F * 1.3043479F * volume:64.0D * 0.25D, this.session.viewer.getEyeHeight(), new SaveableBox(sound, posX, posY, posZ, volume, pitch));
   }

   @Override
   public void onSoundAt(String sound, double posX, double posY, double posZ, float volume, float pitch) {
      // Uses the same ranges as onSound, 16 or 16 times volume, but passes no player.
      this.world.getNetwork().sendPacket(posX, posY, posZ, volume > 1.0F?29.714285F * 0.53846157F * volume:12.90909090909091D * 1.2394366197183098D, this.session.viewer.getEyeHeight(), new SaveableBox(sound, posX, posY, posZ, volume, pitch));
   }
}
