/*
 * Each default method forwards to its partner and the partner forwards back, so the fourteen pairs
 * form two-way loops. Calling a pair in which neither method is overridden recurses until a
 * StackOverflowError. An implementer must therefore override at least one method of every pair
 * that callers will reach. The loops hold no state, and each call is passed through with its
 * arguments unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Implementations supply all behaviour. adjust is overloaded to take either another Transport or a
 * Chunk, each placed by x and z.
 * Each method also stands under a second name (the one its implementers use); an implementer
 * overrides one name of each pair and the default of the other reaches it.
 */
public interface Transport {
   /**
    * force and sink reach accepts as given; neither default inspects them.
    */
   default boolean deliver(boolean force, Sink2 sink) {
      return this.accepts(force, sink);
   }

   default String getName() {
      return this.describe();
   }

   default boolean isReady() {
      return this.isLocked();
   }

   default boolean isOpen() {
      return this.tick();
   }

   default BlockPos findNear(World4 world, String name, BlockPos pos) {
      return this.locate(world, name, pos);
   }

   default boolean connect(Transport other, Chunk path, int x, int z) {
      return this.canEnter(other, path, x, z);
   }

   /**
    * The List is raw, so callers get whatever element type the overriding side puts in it.
    */
   default List filterAt(CreatureType filter, BlockPos pos) {
      return this.getNeighbors(filter, pos);
   }

   default int getHeight() {
      return this.getSize();
   }

   /**
    * This overload pairs with update(Transport, int, int), while the no-argument update() pairs
    * with clearCache instead; sharing the name update does not join those two loops.
    */
   default void adjust(Transport other, int x, int z) {
      this.update(other, x, z);
   }

   default void adjust(Chunk path, int x, int z) {
      this.markVisited(path, x, z);
   }

   default Chunk pathAt(int x, int z) {
      return this.getNode(x, z);
   }

   /**
    * findPath and pathAt both end at getNode, but through different overloads: the BlockPos one
    * here and the x and z one in pathAt.
    */
   default Chunk findPath(BlockPos pos) {
      return this.getNode(pos);
   }

   default void update() {
      this.clearCache();
   }

   default boolean hasPathAt(int x, int z) {
      return this.isInBounds(x, z);
   }

   default boolean accepts(boolean force, Sink2 sink) {
      return this.deliver(force, sink);
   }

   default String describe() {
      return this.getName();
   }

   default boolean isLocked() {
      return this.isReady();
   }

   default boolean tick() {
      return this.isOpen();
   }

   default BlockPos locate(World4 world, String name, BlockPos pos) {
      return this.findNear(world, name, pos);
   }

   default boolean canEnter(Transport other, Chunk path, int x, int z) {
      return this.connect(other, path, x, z);
   }

   default List getNeighbors(CreatureType filter, BlockPos pos) {
      return this.filterAt(filter, pos);
   }

   default int getSize() {
      return this.getHeight();
   }

   default void update(Transport other, int x, int z) {
      this.adjust(other, x, z);
   }

   default void markVisited(Chunk path, int x, int z) {
      this.adjust(path, x, z);
   }

   default Chunk getNode(int x, int z) {
      return this.pathAt(x, z);
   }

   default Chunk getNode(BlockPos pos) {
      return this.findPath(pos);
   }

   default void clearCache() {
      this.update();
   }

   default boolean isInBounds(int x, int z) {
      return this.hasPathAt(x, z);
   }
}
