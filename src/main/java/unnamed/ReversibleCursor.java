package unnamed;

public abstract class ReversibleCursor extends AbstractSkipIterator implements ReversibleIterator {
   public CursorBuffer buffer;
   public ScaledAttribute navigator;
   public ExtendedSpawnEntry context;

   // Steps back over up to i elements and returns how many were actually stepped over.
   @Override
   public int remap(int i) {
      int remaining;
      for(remaining = i; remaining-- != 0 && this.hasPrevious(); this.previous()) {
      }

      // The test's post-decrement overshoots by one; e.g. i=3, one step back leaves remaining 1,
      // so 3-1-1=1.
      return i - remaining - 1;
   }
}
