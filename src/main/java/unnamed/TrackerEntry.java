package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One entity the server tracks: the players within its range watch it. A player who starts
 * watching is sent the entity, its head's look, its equipment and its riding; every updateInterval ticks the
 * watchers are sent its moves (relative, or its whole place after a long move and every 400 ticks),
 * turns, head turns and changed watched values, each tick its equipment as it changes; a player
 * who leaves the range, or all of them when the entity goes, is told to remove it.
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
   /** The place and turn the watchers were last sent, in the packets' units (1/32 block, 1/256 turn). */
   public int encodedX;
   public int encodedY;
   public int encodedZ;
   public int encodedYaw;
   public int encodedPitch;
   /** The head's yaw the watchers were last sent (1/256 turns). */
   public int encodedHeadYaw;
   /** The equipment the watchers were last sent, by slot. */
   public EffectInstance[] lastEquipment = new EffectInstance[5];

   public TrackerEntry(Entity2 tracked, int range, int updateInterval, boolean velocityUpdates) {
      this.tracked = tracked;
      this.range = range;
      this.updateInterval = updateInterval;
      this.velocityUpdates = velocityUpdates;
      this.encodedX = MathUtils.floorDouble(tracked.posX * 32.0D);
      this.encodedY = MathUtils.floorDouble(tracked.posY * 32.0D);
      this.encodedZ = MathUtils.floorDouble(tracked.posZ * 32.0D);
      this.encodedYaw = MathUtils.floorDouble(tracked.rotationYaw * 256.0F / 360.0F);
      this.encodedPitch = MathUtils.floorDouble(tracked.rotationPitch * 256.0F / 360.0F);
      this.encodedHeadYaw = this.headYaw();
   }

   /** The way the head faces, in 1/256 turns: a player's is its look; another living entity's its own head's; none for the rest. */
   public int headYaw() {
      float yaw = this.tracked instanceof Player2 ? this.tracked.rotationYaw : this.tracked instanceof AnimatedEntity living ? living.headYaw : 0.0F;
      return MathUtils.floorDouble(yaw * 256.0F / 360.0F);
   }
   /** The packet that shows the entity to a player; null for kinds no packet here spawns. */
   public Codec spawnPacket() {
      if (this.tracked instanceof Player2 player) {
         return new TrainSpawnData(player);
      }
      // a painting by its art and the block it hangs on, an experience orb by its value
      if (this.tracked instanceof EntryReader painting && painting.mode != null && painting.anchor != null && painting.facingDirection != null) {
         return new RecordEntry(painting);
      }
      if (this.tracked instanceof Drifter orb) {
         return new BoundsPacket(orb);
      }
      if (this.tracked instanceof AnimatedEntity entity) {
         return new VelocityPacket(entity);
      }
      if (this.tracked instanceof StrikeEntity) {
         return new PositionPacket(this.tracked);
      }
      // any other entity (an item, a cart, an arrow, a boat ...): the object packet, by its registry type id, in its place with its motion
      // an arrow's data is its shooter's entity id + 1, by which the client knows whom it leaves (1: none)
      ChunkDataEntry packet = new ChunkDataEntry(this.tracked, TypeRegistry.getIdOf(this.tracked), this.tracked instanceof Projectile3 arrow && arrow.owner != null ? arrow.owner.getEntityId() + 1 : 1);
      if (this.tracked instanceof HerdAnimal falling && falling.behavior != null) {
         // the falling block's data is its block state id, which the client makes it of
         packet.entryCount = Block.getStateId(falling.behavior);
      }
      if (this.tracked instanceof EntityFishHook hook && hook.angler != null) {
         // the hook's data is its angler's entity id, the end of its line
         packet.entryCount = hook.angler.getEntityId();
      }
      packet.dataSize = MathUtils.floorDouble(this.tracked.posX * 32.0D);
      packet.sizeX = MathUtils.floorDouble(this.tracked.posY * 32.0D);
      packet.height = MathUtils.floorDouble(this.tracked.posZ * 32.0D);
      packet.blockMeta = MathUtils.floorFloat(this.tracked.rotationPitch * 256.0F / 360.0F);
      packet.flags = MathUtils.floorFloat(this.tracked.rotationYaw * 256.0F / 360.0F);
      packet.offsetX = (int) (Math.max(-3.9D, Math.min(3.9D, this.tracked.motionX)) * 8000.0D);
      packet.blockLight = (int) (Math.max(-3.9D, Math.min(3.9D, this.tracked.motionY)) * 8000.0D);
      packet.skyLight = (int) (Math.max(-3.9D, Math.min(3.9D, this.tracked.motionZ)) * 8000.0D);
      return packet;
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

   /** The item in the equipment slot: 0 the held item, 1-4 the armour from the feet up; null for an entity with none. */
   public EffectInstance getEquipment(int slot) {
      if (this.tracked instanceof Player2 player) {
         return slot == 0 ? player.inventory.mainInventory[player.inventory.slot] : player.inventory.armorInventory[slot - 1];
      }
      return this.tracked instanceof AnimatedEntity living ? living.getEquipment(slot) : null;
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
            if (packet instanceof ChunkDataEntry) {
               // all its watched values (an item's stack)
               player.connection.addValue(new MetadataEntry(this.tracked.getEntityId(), this.tracked.getEntityData().getAllEntries()));
            }
            if (this.tracked instanceof AnimatedEntity) {
               player.connection.addValue(new HeadLookPacket(this.tracked.getEntityId(), (byte) this.headYaw()));
            }
            for (int slot = 0; slot < 5; ++slot) {
               EffectInstance stack = this.getEquipment(slot);
               if (stack != null) {
                  player.connection.addValue(new EquipmentData(this.tracked.getEntityId(), slot, stack));
               }
            }
            // what it rides and what rides it (whichever of the two the client has already)
            if (this.tracked.ridingEntity != null) {
               player.connection.addValue(new AttachData(this.tracked, this.tracked.ridingEntity));
            }
            if (this.tracked.riddenByEntity != null) {
               player.connection.addValue(new AttachData(this.tracked.riddenByEntity, this.tracked));
            }
         }
      } else if (this.watchers.remove(player) && player.connection != null) {
         player.connection.addValue(new IntArrayPacket(this.tracked.getEntityId()));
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

   /** The entity is no longer tracked: its watchers remove it. */
   public void destroy() {
      this.sendPacket(new IntArrayPacket(this.tracked.getEntityId()));
      this.watchers.clear();
   }

   public void updateTracker(List<Entity2> players) {
      double dx = this.tracked.posX - this.lastX;
      double dy = this.tracked.posY - this.lastY;
      double dz = this.tracked.posZ - this.lastZ;
      // Offered again to all players once first placed and after each move of 4 blocks or more.
      this.shouldSync = !this.placed || dx * dx + dy * dy + dz * dz >= 16.0D;
      if (this.shouldSync) {
         this.placed = true;
         this.lastX = this.tracked.posX;
         this.lastY = this.tracked.posY;
         this.lastZ = this.tracked.posZ;
         this.updatePlayers(players);
      }
      if (++this.ticks % this.updateInterval == 0) {
         this.sendMoves();
      }
      for (int slot = 0; slot < 5; ++slot) {
         EffectInstance stack = this.getEquipment(slot);
         if (!EffectInstance.isEquivalent(stack, this.lastEquipment[slot])) {
            this.lastEquipment[slot] = stack == null ? null : stack.copy();
            this.sendPacket(new EquipmentData(this.tracked.getEntityId(), slot, stack));
         }
      }
   }

   /** Sends the watchers the move (a relative one under 4 blocks, else the whole place), the turn, the head's turn and the watched values since the last ones sent, and the push of a hit. */
   public void sendMoves() {
      Entity2 entity = this.tracked;
      int x = MathUtils.floorDouble(entity.posX * 32.0D);
      int y = MathUtils.floorDouble(entity.posY * 32.0D);
      int z = MathUtils.floorDouble(entity.posZ * 32.0D);
      int yaw = MathUtils.floorDouble(entity.rotationYaw * 256.0F / 360.0F);
      int pitch = MathUtils.floorDouble(entity.rotationPitch * 256.0F / 360.0F);
      int dx = x - this.encodedX;
      int dy = y - this.encodedY;
      int dz = z - this.encodedZ;
      boolean moved = Math.abs(dx) >= 4 || Math.abs(dy) >= 4 || Math.abs(dz) >= 4 || this.ticks % 60 == 0;
      boolean turned = Math.abs(yaw - this.encodedYaw) >= 4 || Math.abs(pitch - this.encodedPitch) >= 4;
      if (dx >= -128 && dx < 128 && dy >= -128 && dy < 128 && dz >= -128 && dz < 128 && this.ticks % 400 != 0) {
         if (moved) {
            this.sendPacket(new ByteConfigWidget(entity.getEntityId(), (byte) dx, (byte) dy, (byte) dz, entity.onGround));
         }
         if (turned) {
            this.sendPacket(new ExtendedFlagsPacket(entity.getEntityId(), (byte) yaw, (byte) pitch, entity.onGround));
         }
      } else {
         moved = turned = true;
         this.sendPacket(new EntityData(entity.getEntityId(), x, y, z, (byte) yaw, (byte) pitch, entity.onGround));
      }
      if (moved) {
         this.encodedX = x;
         this.encodedY = y;
         this.encodedZ = z;
      }
      if (turned) {
         this.encodedYaw = yaw;
         this.encodedPitch = pitch;
      }
      int headYaw = this.headYaw();
      if (entity instanceof AnimatedEntity && Math.abs(headYaw - this.encodedHeadYaw) >= 4) {
         this.sendPacket(new HeadLookPacket(entity.getEntityId(), (byte) headYaw));
         this.encodedHeadYaw = headYaw;
      }
      if (!entity.getEntityData().changed.isEmpty()) {
         // a player's own client reads its watched values too (its air for the HUD)
         this.broadcastPacket(new MetadataEntry(entity.getEntityId(), entity.getEntityData()));
      }
      if (entity.velocityChanged) {
         // a hit's push: to the watchers and, if the entity is a player, to that player too
         this.broadcastPacket(new VelocityPacket2(entity));
         entity.velocityChanged = false;
      }
   }
}
