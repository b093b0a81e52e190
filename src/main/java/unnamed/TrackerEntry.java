package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One entity the server tracks: the players within its range watch it and are sent its packets.
 * Every updateInterval ticks it is sent again to its watchers if it moved (or, with velocity
 * updates, was pushed).
 */
public class TrackerEntry {
   public Entity2 tracked;
   public int range;
   public int updateInterval;
   public boolean velocityUpdates;
   /** Set for the tick in which the entity moved far enough that the tracker offers it again. */
   public boolean shouldSync;
   public Set<Animal> watchers = new HashSet<>();
   public int ticks;
   public double lastX;
   public double lastY;
   public double lastZ;
   public boolean placed;

   public TrackerEntry(Entity2 tracked, int range, int updateInterval, boolean velocityUpdates) {
      this.tracked = tracked;
      this.range = range;
      this.updateInterval = updateInterval;
      this.velocityUpdates = velocityUpdates;
   }

   /** The packet that shows the entity to a player; null for kinds no packet here spawns. */
   public Codec spawnPacket() {
      if (this.tracked instanceof Player2 player) {
         return new TrainSpawnData(player);
      }
      if (this.tracked instanceof AnimatedEntity entity) {
         return new VelocityPacket(entity);
      }
      return this.tracked instanceof StrikeEntity ? new PositionPacket(this.tracked) : null;
   }

   public void sendPacket(Codec packet) {
      for (Animal player : this.watchers) {
         if (player.connection != null) {
            player.connection.addValue(packet);
         }
      }
   }

   /** To the watchers and, if the entity is a player, to that player too. */
   public void broadcastPacket(Codec packet) {
      this.sendPacket(packet);
      if (this.tracked instanceof Animal player && player.connection != null) {
         player.connection.addValue(packet);
      }
   }

   /** Starts or stops the player watching, by whether it stands within range in the same world. */
   public void updatePlayer(Animal player) {
      if (player == this.tracked) {
         return;
      }
      double dx = player.posX - this.tracked.posX;
      double dz = player.posZ - this.tracked.posZ;
      if (player.world == this.tracked.world && dx >= -this.range && dx <= this.range && dz >= -this.range && dz <= this.range) {
         Codec packet = this.spawnPacket();
         if (this.watchers.add(player) && packet != null && player.connection != null) {
            player.connection.addValue(packet);
         }
      } else {
         this.watchers.remove(player);
      }
   }

   public void updatePlayers(List<Entity2> players) {
      for (Entity2 player : players) {
         if (player instanceof Animal animal) {
            this.updatePlayer(animal);
         }
      }
   }

   /** The player left: it no longer watches. */
   public void forgetPlayer(Animal player) {
      this.watchers.remove(player);
   }

   /** The player watches anew: the next offer sends it the entity again. */
   public void refreshPlayer(Animal player) {
      this.watchers.remove(player);
      this.updatePlayer(player);
   }

   /** The entity is no longer tracked: no one watches it. */
   public void destroy() {
      this.watchers.clear();
   }

   public void updateTracker(List<Entity2> players) {
      double dx = this.tracked.posX - this.lastX;
      double dy = this.tracked.posY - this.lastY;
      double dz = this.tracked.posZ - this.lastZ;
      boolean moved = dx * dx + dy * dy + dz * dz > 0.0D;
      // Offered again to all players once first placed and after each move of 4 blocks or more.
      this.shouldSync = !this.placed || dx * dx + dy * dy + dz * dz >= 16.0D;
      if (this.shouldSync) {
         this.placed = true;
         this.lastX = this.tracked.posX;
         this.lastY = this.tracked.posY;
         this.lastZ = this.tracked.posZ;
         this.updatePlayers(players);
      }
      if (++this.ticks % this.updateInterval == 0 && (moved || this.velocityUpdates && this.tracked.velocityChanged)) {
         Codec packet = this.spawnPacket();
         if (packet != null) {
            this.sendPacket(packet);
         }
         this.tracked.velocityChanged = false;
      }
   }
}
