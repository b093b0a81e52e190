/*
 * Keeps one TrackerEntry per tracked entity, held both in trackedEntities for walking and in
 * trackerMap keyed by entity id for lookup; startTracking and untrackEntity change the two
 * together so they stay in step. trackEntity picks settings by type and hands off to
 * startTracking, which clamps the range and registers the new entry against the current player
 * list. updateAllTrackers updates each entry against that list, then offers each Animal whose
 * entry set shouldSync to every other entry. The remaining methods send packets through a single
 * entity's entry or refresh one Animal against all entries.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityTracker {
   /**
    * Source of the player list (playerEntities) handed to entries; the constructor also reads the
    * view distance through it.
    */
   public Level3 server;
   /**
    * Raw set of TrackerEntry objects, holding the same entries as trackerMap; every method that
    * loops over entries walks this set.
    */
   public Set trackedEntities = Sets.newHashSet();
   public ToggleStatePass toggleState;
   /**
    * Read once in the constructor from the player list's entity view distance; startTracking
    * lowers every requested range to this value.
    */
   public int maxTrackingDistance;
   /**
    * Entity id to TrackerEntry; startTracking uses it to reject a second entry for the same id,
    * and the packet methods use it for direct lookup.
    */
   public NodeCache trackerMap = new NodeCache();
   public TrackingContext trackingContext;
   public DataWatcher initDataWatcher;
   public static Logger logger = LogManager.getLogger();
   public ClickTracker clickTracker;
   public ClickTimer clickTimer;

   public EntityTracker(Level3 server) {
      this.server = server;
      this.maxTrackingDistance = server.getServer().getPlayerList().getEntityViewDistance();
   }

   // Picks range, update interval and velocity syncing by entity type.
   public void trackEntity(Entity2 entity) {
      // Branches are tried in order and the first matching instanceof wins, so a subtype listed
      // after its supertype gets the supertype's settings; an entity matching no branch is not
      // tracked at all. Animals use the three-argument overload, so they get no velocity updates,
      // and the new Animal is then offered to every other entry.
      if (entity instanceof Animal) {
         this.trackEntity(entity, 512, 2);
         Animal animal = (Animal)entity;
         Iterator iterator = this.trackedEntities.iterator();

         while(iterator.hasNext()) {
            TrackerEntry entry = (TrackerEntry)iterator.next();
            if (entry.tracked == animal) {
               continue;
            }

            entry.updatePlayer(animal);
         }
      } else if (entity instanceof EntityFishHook) {
         this.startTracking(entity, 64, 5, true);
      } else if (entity instanceof Projectile3) {
         this.startTracking(entity, 64, 20, false);
      } else if (entity instanceof Creature2) {
         this.startTracking(entity, 64, 10, false);
      } else if (entity instanceof BaseEntity) {
         this.startTracking(entity, 64, 10, false);
      } else if (entity instanceof BurstParticle) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof Vehicle) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof SteeringAgent) {
         this.startTracking(entity, 64, 4, true);
      } else if (entity instanceof ParticleSpawnerEntity) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof SteeringEntity) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof SilverfishEntity) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof PhysicsEntity) {
         this.startTracking(entity, 64, 10, true);
      } else if (entity instanceof Entity3) {
         this.startTracking(entity, 64, 20, true);
      } else if (entity instanceof AbstractEntity2) {
         this.startTracking(entity, 80, 3, true);
      } else if (entity instanceof PathingMob) {
         this.startTracking(entity, 80, 3, true);
      } else if (entity instanceof Chicken) {
         this.startTracking(entity, 64, 3, true);
      } else if (entity instanceof EntityState3) {
         this.startTracking(entity, 80, 3, false);
      } else if (entity instanceof ModelContext) {
         this.startTracking(entity, 80, 3, false);
      } else if (entity instanceof TrainEntity) {
         this.startTracking(entity, 160, 3, true);
      } else if (entity instanceof Marker2) {
         this.startTracking(entity, 80, 3, true);
      } else if (entity instanceof Vehicle2) {
         this.startTracking(entity, 160, 10, true);
      } else if (entity instanceof Level2) {
         this.startTracking(entity, 160, 20, true);
      } else if (entity instanceof Mob) {
         this.startTracking(entity, 160, Integer.MAX_VALUE, false);
      } else if (entity instanceof EntityState4) {
         this.startTracking(entity, 160, 3, true);
      } else if (entity instanceof Drifter) {
         this.startTracking(entity, 160, 20, true);
      } else if (entity instanceof ActorEntity) {
         this.startTracking(entity, 256, Integer.MAX_VALUE, false);
      }

   }

   /**
    * Same as startTracking with velocityUpdates set to false.
    */
   public void trackEntity(Entity2 entity, int range, int updateInterval) {
      this.startTracking(entity, range, updateInterval, false);
   }

   public void startTracking(Entity2 entity, int range, int updateInterval, boolean velocityUpdates) {
      // The clamp runs before anything else, so with a view distance of 128 the Animal's 512
      // becomes 128 while 64 and 80 stay as they are.
      if (range > this.maxTrackingDistance) {
         range = this.maxTrackingDistance;
      }

      try {
         // A second registration for an id already in the map throws here; the catch below logs
         // it, and the earlier entry stays registered.
         if (this.trackerMap.containsKey(entity.getEntityId())) {
            throw new IllegalStateException(ChatStrings.strings[152]);
         }

         TrackerEntry entry = new TrackerEntry(entity, range, updateInterval, velocityUpdates);
         this.trackedEntities.add(entry);
         this.trackerMap.put(entity.getEntityId(), entry);
         // The new entry is checked against every current player straight away rather than waiting
         // for the next updateAllTrackers.
         entry.updatePlayers(this.server.playerEntities);
      } catch (Throwable throwable) {
         // Any Throwable from the duplicate check, the constructor or the first update ends here
         // and is logged, never rethrown, so the caller carries on.
         CrashReport2 crashReport = CrashReport2.makeCrashReport(throwable, ChatStrings.strings[153]);
         ExceptionReport category = crashReport.makeCategory(ChatStrings.strings[154]);
         category.addDetail(ChatStrings.strings[155], range + ChatStrings.strings[156]);
         category.addDetail(ChatStrings.strings[157], new LabelTask(this, updateInterval));
         entity.addEntityCrashInfo(category);
         // In the duplicate case the map lookup returns the entry registered earlier, so the
         // report describes both the new entity and the one already tracked.
         ExceptionReport trackedCategory = crashReport.makeCategory(ChatStrings.strings[158]);
         ((TrackerEntry)this.trackerMap.lookup(entity.getEntityId())).tracked.addEntityCrashInfo(trackedCategory);

         try {
            // Throwing and catching at once only wraps the crash report in an exception so the
            // logger prints it with a stack trace.
            throw new WrappedRuntimeException(crashReport);
         } catch (WrappedRuntimeException exception) {
            logger.error(ChatStrings.strings[159], exception);
         }
      }

   }

   public void untrackEntity(Entity2 entity) {
      // An Animal being removed is first forgotten by every entry, including its own, before that
      // entry is destroyed.
      if (entity instanceof Animal) {
         Animal animal = (Animal)entity;
         Iterator iterator = this.trackedEntities.iterator();

         while(iterator.hasNext()) {
            TrackerEntry entry = (TrackerEntry)iterator.next();
            entry.forgetPlayer(animal);
         }
      }

      // An id that is not tracked returns null, and the method then does nothing more; otherwise
      // the entry leaves the set before it is destroyed.
      TrackerEntry removed = (TrackerEntry)this.trackerMap.remove(entity.getEntityId());
      if (removed != null) {
         this.trackedEntities.remove(removed);
         removed.destroy();
      }

   }

   public void updateAllTrackers() {
      // Animals are gathered first so that every entry has run updateTracker before any Animal is
      // offered to the other entries.
      List list = Lists.newArrayList();
      Iterator iterator = this.trackedEntities.iterator();

      while(iterator.hasNext()) {
         TrackerEntry entry = (TrackerEntry)iterator.next();
         entry.updateTracker(this.server.playerEntities);
         if (entry.shouldSync && entry.tracked instanceof Animal) {
            list.add((Animal)entry.tracked);
         }
      }

      for(int index = 0; index < list.size(); ++index) {
         Animal animal = (Animal)list.get(index);
         Iterator entries = this.trackedEntities.iterator();

         while(entries.hasNext()) {
            TrackerEntry entry = (TrackerEntry)entries.next();
            // An entity's own entry is not offered to it.
            if (entry.tracked == animal) {
               continue;
            }

            entry.updatePlayer(animal);
         }
      }

   }

   /**
    * The Animal's own entry is re-evaluated against all players, while every other entry is
    * offered the Animal alone.
    */
   public void notifyEntityUpdate(Animal animal) {
      Iterator iterator = this.trackedEntities.iterator();

      while(iterator.hasNext()) {
         TrackerEntry entry = (TrackerEntry)iterator.next();
         if (entry.tracked == animal) {
            entry.updatePlayers(this.server.playerEntities);
         } else {
            entry.updatePlayer(animal);
         }
      }

   }

   /**
    * Entities without an entry are silently ignored; broadcastToTracker below works the same way
    * but calls broadcastPacket.
    */
   public void notifyTracker(Entity2 entity, Codec packet) {
      TrackerEntry entry = (TrackerEntry)this.trackerMap.lookup(entity.getEntityId());
      if (entry != null) {
         entry.sendPacket(packet);
      }

   }

   public void broadcastToTracker(Entity2 entity, Codec packet) {
      TrackerEntry entry = (TrackerEntry)this.trackerMap.lookup(entity.getEntityId());
      if (entry != null) {
         entry.broadcastPacket(packet);
      }

   }

   public void notifyTracker(Animal animal, Chunk chunk) {
      Iterator iterator = this.trackedEntities.iterator();

      // Chunk coordinates come from flooring then shifting right by 4: posX 37.5 floors to 37 and
      // 37 >> 4 is 2, while posX -1.2 floors to -2 and -2 >> 4 is -1, because the arithmetic shift
      // rounds toward negative infinity.
      while(iterator.hasNext()) {
         TrackerEntry entry = (TrackerEntry)iterator.next();
         // Only entries standing in the chunk (x and z by their position) are offered; the
         // animal's own entry is skipped.
         if (entry.tracked != animal && (MathUtils.floorDouble(entry.tracked.posX) >> 4) == chunk.x && (MathUtils.floorDouble(entry.tracked.posZ) >> 4) == chunk.z) {
            entry.updatePlayer(animal);
         }
      }

   }

   /**
    * Calls refreshPlayer on every entry, the Animal's own entry included.
    */
   public void refreshVisibility(Animal animal) {
      Iterator iterator = this.trackedEntities.iterator();

      while(iterator.hasNext()) {
         TrackerEntry entry = (TrackerEntry)iterator.next();
         entry.refreshPlayer(animal);
      }

   }

}
