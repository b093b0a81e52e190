package unnamed;

import java.util.List;

/**
 * Implementations supply all behaviour. adjust is overloaded to take either another Transport or a
 * PathResult, each placed by x and z.
 */
public interface Transport {
   boolean deliver(boolean force, Sink2 sink);

   String getName();

   boolean isReady();

   boolean isOpen();

   BlockPos findNear(World4 world, String name, BlockPos pos);

   boolean connect(Transport other, PathResult path, int x, int z);

   List filterAt(ItemFilter filter, BlockPos pos);

   int getHeight();

   void adjust(Transport other, int x, int z);

   void adjust(PathResult path, int x, int z);

   PathResult pathAt(int x, int z);

   PathResult findPath(BlockPos pos);

   void update();

   boolean hasPathAt(int x, int z);
}
