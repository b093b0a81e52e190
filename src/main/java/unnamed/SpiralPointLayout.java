/*
 * Places a set number of points on widening rings around the origin, seeded from the world seed,
 * and builds a start structure at a requested point. The points are built once, on the first
 * isPoint call, and then cached in the points array. collectPoints reads that array and returns
 * nothing before isPoint has run. The map constructor overrides the distance, the point count and
 * the per-ring count after the no-argument constructor has set the defaults.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SpiralPointLayout extends LayoutBase
{
    public ElementState elementState;
    public IndexedCopy indexedCopy;
    public List allowedBiomes;
    /**
     * The length is the number of points to place; each entry stays null until isPoint first runs.
     */
    public PointSample[] points = new PointSample[3];
    public boolean pointsGenerated;
    public int pointsPerRing;
    public NodeTypeFilter nodeTypeFilter;
    public double distance;
    
    public SpiralPointLayout(final Map options) {
        // Runs first so each option parser receives the default as its fallback value.
        this();
        for (final Map.Entry option : (Set<Map.Entry>) options.entrySet()) {
            if (((String) option.getKey()).equals(XPLocationBase.strings[242])) {
                this.distance = MathUtils.parseDoubleAtLeast((String) option.getValue(), this.distance, 1.0);
                continue;
            }
            if (((String) option.getKey()).equals(XPLocationBase.strings[243])) {
                // Swaps in a new array, so a count option takes effect only before points are
                // generated; the current length is the fallback and 1 the lower bound.
                this.points = new PointSample[MathUtils.parseIntAtLeast((String) option.getValue(), this.points.length, 1)];
                continue;
            }
            if (((String) option.getKey()).equals(XPLocationBase.strings[244])) {
                this.pointsPerRing = MathUtils.parseIntAtLeast((String) option.getValue(), this.pointsPerRing, 1);
            }
        }
    }
    
    public SpiralPointLayout() {
        // Evaluates to 32.0, the base spacing that isPoint multiplies into every ring radius.
        this.distance = 0.48484848484848486 * 66.0;
        this.pointsPerRing = 3;
        this.allowedBiomes = Lists.newArrayList();
        for (final Biome biome : Biome.getAllBiomes()) {
            // Keeps only non-null biomes with a positive temperature; this list limits where
            // pickSpawnPoint may move a point.
            if (biome != null && biome.temperature > 0.0f) {
                this.allowedBiomes.add(biome);
            }
        }
    }
    
    @Override
    public String getLayoutName() {
        return XPLocationBase.strings[245];
    }
    
    @Override
    public TreeNode findPoint(final int x, final int y) {
        // Each retry builds a fresh start at the same coordinates but draws new values from the
        // shared random.
        MazeGenerator3 start;
        // retry until the start piece has a portal room
        for (start = new MazeGenerator3(this.world, this.random, x, y); start.getChildren().isEmpty() || ((VillageComponent) start.getChildren().get(0)).bounds == null; start = new MazeGenerator3(this.world, this.random, x, y)) {}
        return start;
    }
    
    @Override
    public boolean isPoint(final int x, final int y) {
        if (!this.pointsGenerated) {
            // points are spread on rings around the origin, seeded by the world seed
            final Random random = new Random();
            random.setSeed(this.world.getSeed());
            // The constant factors multiply to about 2π, so the first angle is uniform over a full
            // turn.
            double angle = random.nextDouble() * (0.6078431372549019 * 5.168426623647725) * (1.8461538461538463 * 1.0833333333333333);
            int ring = 1;
            for (int index = 0; index < this.points.length; ++index) {
                // With ring 1 and distance 32, (1.25 + r) * 32 puts the radius between 40 and 72.
                final double radius = (0.872093023255814 * 1.4333333333333333 * ring + random.nextDouble()) * this.distance * ring;
                int pointX = (int)Math.round(Math.cos(angle) * radius);
                int pointY = (int)Math.round(Math.sin(angle) * radius);
                // Multiplies by 16 and adds 8 to aim at the middle of that cell, then searches
                // within 112 for an allowed biome; a hit is shifted back down by 16.
                final BlockPos found = this.world.getBiomeProvider().pickSpawnPoint((pointX << 4) + 8, (pointY << 4) + 8, 112, this.allowedBiomes, random);
                if (found != null) {
                    pointX = found.getX() >> 4;
                    pointY = found.getZ() >> 4;
                }
                this.points[index] = new PointSample(pointX, pointY);
                // Half of 12.566… is 2π, so the step is 2π·ring/pointsPerRing; with ring 1 and 3
                // per ring, the points sit 120 degrees apart.
                angle += 0.5 * 12.566370614359172 * ring / this.pointsPerRing;
                // The ring only grows when index equals the current pointsPerRing; with the
                // default three points index stops at 2, so all three stay on ring 1.
                if (index == this.pointsPerRing) {
                    ring += 2 + random.nextInt(5);
                    this.pointsPerRing += 1 + random.nextInt(2);
                }
            }
            // Generation changed pointsPerRing and does not reset it; the flag stops it from
            // running again.
            this.pointsGenerated = true;
        }
        for (final PointSample point : this.points) {
            // The y argument is matched against the stored z coordinate.
            if (x == point.x && y == point.z) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public List collectPoints() {
        final List result = Lists.newArrayList();
        for (final PointSample point : this.points) {
            if (point != null) {
                // Null entries are skipped, so the list is empty until isPoint has filled the
                // array.
                result.add(point.toPoint(64));
            }
        }
        return result;
    }
}
