/*
 * Collects an inclusive rectangle of points through expandBounds and turns it into a BatchImpl in
 * createBatch, which clears the initialized flag so the next point starts a new rectangle. The
 * constructor starts with 0..127 on both axes, so the first batch covers 128 by 128 cells. While
 * no points are recorded, createBatch returns an empty batch on calls 0, 5, 10 and so on, and null
 * otherwise.
 */
package unnamed;

public class BoundsTracker {
    public Player2 source;
    public boolean initialized;
    public int counter;
    public int maxX;
    public Context5 context;
    public Cache2 cache;
    public int tileSize;

    public int minX;
    public AsyncFileWriter kind;
    public int minY;
    public int maxY;
    public DistanceFormatter3 anchor;

    public Codec createBatch(EffectInstance effect) {
        if (initialized) {
            initialized = false;
            return new BatchImpl(
                effect.getSize(),
                context.level,
                context.levels.values(),
                context.tileData,
                minX,
                minY,
                maxX - minX + 1,
                maxY - minY + 1
            );
        } else {
            // Reading before the increment makes the very first call, with counter 0, return a
            // batch.
            int current = counter;
            counter += 1;
            // Without tracked bounds, every fifth call still yields an empty batch
            return current % 5 == 0 ?
                new BatchImpl(
                    effect.getSize(),
                    context.level,
                    context.levels.values(),
                    context.tileData,
                    0, 0, 0, 0
                )
                : null;
        }
    }

    public void expandBounds(int x, int y) {
        if (initialized) {
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        } else {
            // The first point after a batch replaces the old rectangle rather than widening it.
            initialized = true;
            minX = x;
            minY = y;
            maxX = x;
            maxY = y;
        }
    }

    public BoundsTracker(Context5 context, Player2 source) {
        this.context = context;
        initialized = true;
        minX = 0;
        minY = 0;
        maxX = 127;
        maxY = 127;
        this.source = source;
    }
}
