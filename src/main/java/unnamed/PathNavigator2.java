/*
 * Drives an entity along a NodePath. The createPath methods search for a path inside a cube of
 * blocks around the entity, moveTo stores that path with a speed, and tick, called once per game
 * tick, advances the current node and passes the next waypoint to the entity's move helper.
 * Subclasses supply whether the path may be updated, the entity's position, the path finder and
 * the straight-step test. When canUpdatePath holds, tick trims reached nodes and runs a stuck
 * check that clears the path. Every alias method forwards to one of these few steps.
 */
package unnamed;

import java.util.List;

public abstract class PathNavigator2 {

   public World4 mob;
   /** The same world, under the name the swimming navigator reads it. */
   public World4 world;
   /**
    * The entity being navigated; its position, size, ground state and move helper are read here.
    */
   public Host level;
   /**
    * Built once from the entity; its y value, read through getSurfaceY, sets the search radius.
    */
   public ObjectStore speedAttribute;
   public NodePath path;
   public double targetSpeed;
   /**
    * Scales the squared reach distance in trimPath; 1 leaves it at the entity's width squared.
    */
   public float speedModifier = 1.0F;
   /**
    * Counts calls to tick; lastTick and lastPos record when and where the stuck check last took
    * its baseline.
    */
   public int tick;
   public int lastTick;
   public Vector32 lastPos = new Vector32(0.0D, 0.0D, 0.0D);
   public WalkerPathFinder pathFinder;
   public PathOptions pathOptions;
   public BaseHandler nodeEvaluator;
   public ChangeListener changeListener;

   public PathNavigator2(Host entity, World4 world) {
      this.level = entity;
      this.mob = world;
      this.world = world;
      this.speedAttribute = entity.createEntity(EntityCodec.TALL_KIND);
      // The fields above are already set, so createPathFinder may read them. It runs before any
      // subclass constructor body, so a subclass's own fields are still unset here.
      this.pathFinder = this.createPathFinder();
   }

   public abstract boolean canUpdatePath();

   public abstract Vector32 getEntityPosition();

   public abstract WalkerPathFinder createPathFinder();

   public void setSpeed(double speed) {
      this.targetSpeed = speed;
   }

   public boolean createPathAt(double x, double y, double z, double speed) {
      // x and z are floored but y is cast, which truncates toward zero: y = -0.5 gives 0, not -1.
      return this.moveTo(this.createPathTo(BlockMath.floorDouble(x), (int)y, BlockMath.floorDouble(z)), speed);
   }

   public boolean moveTo(double x, double y, double z, double speed) {
      return this.createPathAt(x, y, z, speed);
   }

   public boolean moveTo(Entity2 target, double speed) {
      NodePath path = this.createPath(target);
      // A failed search returns false and leaves the current path unchanged.
      return path != null ? this.moveTo(path, speed) : false;
   }

   public NodePath createPath(Entity2 target) {
      if (!this.canUpdatePath()) {
         return null;
      } else {
         // The search radius grows with this value: 16 gives j = 32, a cube reaching 32 blocks
         // each way from the block under the entity.
         float surfaceY = getSurfaceY();
         mob.tickWorld.start(StringTable.entries[825]);
         // Centred one block below the entity's block, while createPathTo centres on the entity's
         // block itself and adds a margin of 8 instead of 16.
         BlockPos floored = new BlockPos(this.level).offsetDown();
         int j = (int)(surfaceY + 16.0F);
         Bounds blockpos = new Bounds(this.mob, floored.offset(-j, -j, -j), floored.offset(j, j, j), 0);
         NodePath path = this.pathFinder.findPath(blockpos, level, target, surfaceY);
         mob.tickWorld.tick();
         return path;
      }
   }

   public float getSurfaceY() {
      return (float)this.speedAttribute.getY();
   }

   public NodePath createPathTo(double x, double y, double z) {
      return this.createPathTo(new BlockPos(BlockMath.floorDouble(x), (int)y, BlockMath.floorDouble(z)));
   }

   public NodePath createPathTo(BlockPos target) {
      if (!this.canUpdatePath()) {
         return null;
      } else {
         float surfaceY = getSurfaceY();
         mob.tickWorld.start(StringTable.entries[825]);
         BlockPos blockpos = new BlockPos(level);
         int i = (int)(surfaceY + 8.0F);
         Bounds blockpos$mutableblockpos = new Bounds(this.mob, blockpos.offset(-i, -i, -i), blockpos.offset(i, i, i), 0);
         NodePath path = this.pathFinder.findPath(blockpos$mutableblockpos, level, target, surfaceY);
         this.mob.tickWorld.tick();
         return path;
      }
   }

   public boolean moveTo(NodePath newPath, double speed) {
      if (newPath == null) {
         this.path = null;
         return false;
      } else {
         // An equal path keeps the old object, so its current index is not reset.
         if (!newPath.isSameAs(this.path)) {
            this.path = newPath;
         }

         this.resetStuckTimer();
         // An empty path stays stored but still returns false; noPath then depends on its
         // isFinished.
         if (this.path.getLength() == 0) {
            return false;
         } else {
            this.targetSpeed = speed;
            Vector32 vec3 = this.getEntityPosition();
            // Restarts the stuck check's window from this tick and position.
            this.lastTick = this.tick;
            this.lastPos = vec3;
            return true;
         }
      }
   }

   public void resetStuckTimer() {}

   public NodePath getPath() {
      return this.path;
   }

   public void tick() {
      ++this.tick;
      if (!this.noPath()) {
         if (this.canUpdatePath()) {
            this.trimPath();
         } else if (this.path != null && this.path.getCurrentIndex() < this.path.getLength()) {
            Vector32 pos = this.getEntityPosition();
            Vector32 node = this.path.getNode(this.level, this.path.getCurrentIndex());
            // Advance past a node the airborne entity is already above in the same column
            if (pos.y > node.y && !this.level.onGround
                  && BlockMath.floorDouble(pos.x) == BlockMath.floorDouble(node.x)
                  && BlockMath.floorDouble(pos.z) == BlockMath.floorDouble(node.z)) {
               this.path.setCurrentIndex(this.path.getCurrentIndex() + 1);
            }
         }
         if (!this.noPath()) {
            Vector32 vec3 = this.path.getCurrentNode(level);
            if (vec3 != null) {
               AxisAlignedBB aabb = new AxisAlignedBB(vec3.x, vec3.y, vec3.z, vec3.x, vec3.y, vec3.z).expand(0.5D, 0.5D, 0.5D);
               List<AxisAlignedBB> list = this.mob.findColliding(level, aabb.offset(0.0D, -1.0D, 0.0D));
               // With no colliding boxes d0 stays -1, so the move target is one below the node's
               // y; each collider's offsetClip against the raised box may replace it.
               double d0 = -1.0D;
               AxisAlignedBB axisalignedbb = aabb.offsetAxis(0.0D, 1.0D, 0.0D);

               for(AxisAlignedBB axisalignedbb1 : list) {
                  d0 = axisalignedbb1.offsetClip(axisalignedbb, d0);
               }

               level.getMoveHelper().moveTo(vec3.x, vec3.y + d0, vec3.z, targetSpeed);
            }
         }

      }
   }

   public boolean noPath() {
      return this.path == null || this.path.isFinished();
   }

   public void stop() {
      this.path = null;
   }

   // The AI goals call the steps above under these names too.

   public void clearPath() {
      this.stop();
   }

   public void clear() {
      this.stop();
   }

   public void reset() {
      this.stop();
   }

   public boolean hasNoPath() {
      return this.noPath();
   }

   public boolean isIdle() {
      return this.noPath();
   }

   public boolean isFinished() {
      return this.noPath();
   }

   public boolean isDone() {
      return this.noPath();
   }

   public boolean searchPath(double x, double y, double z, double speed) {
      return this.createPathAt(x, y, z, speed);
   }

   public void setTo(double speed) {
      this.setSpeed(speed);
   }

   public NodePath getPathToEntity(Entity2 target) {
      return this.createPath(target);
   }

   public NodePath getTarget(double x, double y, double z) {
      return this.createPathTo(x, y, z);
   }

   public NodePath getBrightnessTarget() {
      return this.getPath();
   }

   public boolean setPath(NodePath newPath, double speed) {
      return this.moveTo(newPath, speed);
   }

   public boolean setPosition(NodePath newPath, double speed) {
      return this.moveTo(newPath, speed);
   }

   public boolean tryMoveTo(Entity2 target, double speed) {
      return this.moveTo(target, speed);
   }

   public boolean tryMoveToEntity(Entity2 target, double speed) {
      return this.moveTo(target, speed);
   }

   public void trimPath() {
      Vector32 start = this.getEntityPosition();
      int i = this.path.getLength();

      // i becomes the first node from the current index whose y differs from the entity's
      // truncated y, or the path length if none does; only that same-level run is trimmed.
      for(int j = this.path.getCurrentIndex(); j < this.path.getLength(); ++j) {
         if (this.path.getPoint(j).y != (int)start.y) {
            i = j;
            break;
         }
      }

      // Squared reach: a width of 0.6 with modifier 1 gives 0.36, so nodes within 0.6 blocks count
      // as reached.
      float width = this.level.width * this.level.width * speedModifier;

      for(int k = this.path.getCurrentIndex(); k < i; ++k) {
         Vector32 vec31 = this.path.getNode(this.level, k);
         // There is no break, so a later node inside reach moves the index past every node before
         // it.
         if (start.distanceSquaredTo(vec31) < width) {
            this.path.setCurrentIndex(k + 1);
         }
      }

      int i2 = BlockMath.toInt(level.width);
      int j2 = (int)level.height + 1;
      int k2 = i2;

      // Scanning back from the end of the run, the furthest node that a straight step can reach
      // becomes the current one.
      for(int l = i - 1; l >= this.path.getCurrentIndex(); --l) {
         if (this.isStepValid(start, this.path.getNode(level, l), i2, j2, k2)) {
            this.path.setCurrentIndex(l);
            break;
         }
      }

      this.updateLastPos(start);
   }

   public void updateLastPos(Vector32 pos) {
      // Checks only after more than 100 ticks; moving less than 1.5 blocks (2.25 squared) in that
      // window clears the path. The baseline is reset in either case.
      if (this.tick - this.lastTick > 100) {
         if (pos.distanceSquaredTo(this.lastPos) < 2.25D) {
            this.stop();
         }

         this.lastTick = this.tick;
         this.lastPos = pos;
      }

   }

   public void setSpeedModifier(float modifier) {
      this.speedModifier = modifier;
   }

   public abstract boolean isStepValid(Vector32 from, Vector32 to, int sizeX, int sizeY, int sizeZ);

   /**
    * True while the entity is in water or lava.
    */
   public boolean canSwim() {
      return this.level.isInWater() || this.level.isInLava();
   }
}
