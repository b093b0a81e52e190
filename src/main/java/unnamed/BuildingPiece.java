/*
 * Builds one room piece of a generated structure. The room is an 8 by 8 footprint whose local x
 * and z run from 0 to 7, with layers 1 to 4 above it. The constructor picks one of three wall
 * layouts at random. addComponentParts then reads this.bounds to shape the room: the depth, the
 * open sides, and whether a neighbour exists above. Every placement goes through fillShell,
 * placeIfAccepted, carveRegion or placeFloorPattern, and each of these gets the same box. Later
 * calls overwrite cells set by earlier ones, so the order of the calls decides the final result.
 */
package unnamed;

import java.util.Random;

import net.minecraft.realms.RealmsServerPing;

public class BuildingPiece extends MazeGenerator2 {

    public CharacterSets enabledFlags;

    public RealmsServerPing ping;

    /**
     * Selects the layout in addComponentParts and holds 0, 1 or 2. The no-argument constructor
     * leaves it at its default of 0, so such a piece draws layout 0.
     */
    public int variant;
    /** The ring tile at layer 2 of the third layout: the base's doorTile. */
    public static BlockState accentTile = doorTile;
    public BuildingPiece() {
    }

    /**
     * Hands the facing, wrapped by BiomeFilter.of, and the definition to the base constructor
     * along with fixed 1 arguments. random.nextInt(3) then gives each of the three layouts an
     * equal chance.
     */
    public BuildingPiece(Direction facing, LayerSet definition, Random random)
    {
        super(1, BiomeFilter.of(facing), definition, 1, 1, 1);
        this.variant = random.nextInt(3);

    }

    /**
     * Draws the room in five passes: an optional floor pattern, an optional top layer, one variant
     * layout, and an optional central column. Every path returns true.
     */
    @Override
    public boolean addComponentParts(World4 world, Random random, BoundingBox box)
    {
        // This uses integer division, so the test holds only when the room depth is at least 25. For
        // example, 24 / 25 is 0 and 25 / 25 is 1.
        if (this.bounds.depth / 25 > 0)
        {
            // The last argument tells the floor pattern whether the DOWN side is open.
            placeFloorPattern(world, box, 0, 0, this.bounds.openings[Direction.DOWN.getId()]);
        }

        // A missing UP neighbour fills layer 4 over x and z 1..6 with emptyTile.
        if (this.bounds.children[Direction.UP.getId()] == null)
        {
            fillTiles(world, box, 1, 4, 1, 6, 4, 6, emptyTile);
        }

        // non-zero when the central column is placed
        int i = this.variant != 0 && random.nextBoolean() && !this.bounds.openings[Direction.DOWN.getId()] && !this.bounds.openings[Direction.UP.getId()] && this.bounds.countOpen() > 1 ? 1 : 0;

        // Layout 0 has four 3x3 corner blocks with a passage two cells wide between them along
        // each side.
        if (this.variant == 0)
        {
            // The corner at x 0..2 and z 0..2 gets floorTile at layers 1 and 3 and emptyTile on
            // its outer faces at layer 2 (x=0 and z=0). The inner cell (1,2,1) takes openTile. The
            // next three groups of four calls mirror this pattern into the other corners.
            fillShell(world, box, 0, 1, 0, 2, 1, 2, floorTile, floorTile, false);
            fillShell(world, box, 0, 3, 0, 2, 3, 2, floorTile, floorTile, false);
            fillShell(world, box, 0, 2, 0, 0, 2, 2, emptyTile, emptyTile, false);
            fillShell(world, box, 1, 2, 0, 2, 2, 0, emptyTile, emptyTile, false);
            placeIfAccepted(world, openTile, 1, 2, 1, box);
            fillShell(world, box, 5, 1, 0, 7, 1, 2, floorTile, floorTile, false);
            fillShell(world, box, 5, 3, 0, 7, 3, 2, floorTile, floorTile, false);
            fillShell(world, box, 7, 2, 0, 7, 2, 2, emptyTile, emptyTile, false);
            fillShell(world, box, 5, 2, 0, 6, 2, 0, emptyTile, emptyTile, false);
            placeIfAccepted(world, openTile, 6, 2, 1, box);
            fillShell(world, box, 0, 1, 5, 2, 1, 7, floorTile, floorTile, false);
            fillShell(world, box, 0, 3, 5, 2, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 0, 2, 5, 0, 2, 7, emptyTile, emptyTile, false);
            fillShell(world, box, 1, 2, 7, 2, 2, 7, emptyTile, emptyTile, false);
            placeIfAccepted(world, openTile, 1, 2, 6, box);
            fillShell(world, box, 5, 1, 5, 7, 1, 7, floorTile, floorTile, false);
            fillShell(world, box, 5, 3, 5, 7, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 7, 2, 5, 7, 2, 7, emptyTile, emptyTile, false);
            fillShell(world, box, 5, 2, 7, 6, 2, 7, emptyTile, emptyTile, false);
            placeIfAccepted(world, openTile, 6, 2, 6, box);
            // In every variant, an open side leaves the x or z span 3..4 open
            // at layer 2. A false entry closes it. NORTH maps to z=0, SOUTH to z=7, WEST to x=0
            // and EAST to x=7.
            if (this.bounds.openings[Direction.NORTH.getId()])
            {
                // An open side gets only a layer 3 lintel across x 3..4 at the edge, so layers 1
                // and 2 of the passage are left as they were.
                fillShell(world, box, 3, 3, 0, 4, 3, 0, floorTile, floorTile, false);
            }

            else
            {
                // A closed side is filled two cells deep (z 0..1) at layers 1 and 3, with
                // emptyTile only on the outer face at layer 2. This gives the gap the same profile
                // as the corner blocks on either side of it.
                fillShell(world, box, 3, 3, 0, 4, 3, 1, floorTile, floorTile, false);
                fillShell(world, box, 3, 2, 0, 4, 2, 0, emptyTile, emptyTile, false);
                fillShell(world, box, 3, 1, 0, 4, 1, 1, floorTile, floorTile, false);
            }

            if (this.bounds.openings[Direction.SOUTH.getId()])
            {
                fillShell(world, box, 3, 3, 7, 4, 3, 7, floorTile, floorTile, false);
            }

            else
            {
                fillShell(world, box, 3, 3, 6, 4, 3, 7, floorTile, floorTile, false);
                fillShell(world, box, 3, 2, 7, 4, 2, 7, emptyTile, emptyTile, false);
                fillShell(world, box, 3, 1, 6, 4, 1, 7, floorTile, floorTile, false);
            }

            if (this.bounds.openings[Direction.WEST.getId()])
            {
                fillShell(world, box, 0, 3, 3, 0, 3, 4, floorTile, floorTile, false);
            }

            else
            {
                fillShell(world, box, 0, 3, 3, 1, 3, 4, floorTile, floorTile, false);
                fillShell(world, box, 0, 2, 3, 0, 2, 4, emptyTile, emptyTile, false);
                fillShell(world, box, 0, 1, 3, 1, 1, 4, floorTile, floorTile, false);
            }

            if (this.bounds.openings[Direction.EAST.getId()])
            {
                fillShell(world, box, 7, 3, 3, 7, 3, 4, floorTile, floorTile, false);
            }

            else
            {
                fillShell(world, box, 6, 3, 3, 7, 3, 4, floorTile, floorTile, false);
                fillShell(world, box, 7, 2, 3, 7, 2, 4, emptyTile, emptyTile, false);
                fillShell(world, box, 6, 1, 3, 7, 1, 4, floorTile, floorTile, false);
            }
        }

        else if (this.variant == 1)
        {
            // Layout 1 has four single-cell pillars at x and z 2 or 5 that span layers 1 to 3. The
            // openTile calls that follow must come after the pillars so that they replace the
            // middle cell of each pillar.
            fillShell(world, box, 2, 1, 2, 2, 3, 2, floorTile, floorTile, false);
            fillShell(world, box, 2, 1, 5, 2, 3, 5, floorTile, floorTile, false);
            fillShell(world, box, 5, 1, 5, 5, 3, 5, floorTile, floorTile, false);
            fillShell(world, box, 5, 1, 2, 5, 3, 2, floorTile, floorTile, false);
            placeIfAccepted(world, openTile, 2, 2, 2, box);
            placeIfAccepted(world, openTile, 2, 2, 5, box);
            placeIfAccepted(world, openTile, 5, 2, 5, box);
            placeIfAccepted(world, openTile, 5, 2, 2, box);
            // Each corner gets an L of two fills over layers 1 to 3. For example, x 0..1 at z=0
            // plus x=0 at z=1 covers the cells (0,0), (1,0) and (0,1).
            fillShell(world, box, 0, 1, 0, 1, 3, 0, floorTile, floorTile, false);
            fillShell(world, box, 0, 1, 1, 0, 3, 1, floorTile, floorTile, false);
            fillShell(world, box, 0, 1, 7, 1, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 0, 1, 6, 0, 3, 6, floorTile, floorTile, false);
            fillShell(world, box, 6, 1, 7, 7, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 7, 1, 6, 7, 3, 6, floorTile, floorTile, false);
            fillShell(world, box, 6, 1, 0, 7, 3, 0, floorTile, floorTile, false);
            fillShell(world, box, 7, 1, 1, 7, 3, 1, floorTile, floorTile, false);
            // Only the two arm cells of each L are set to emptyTile at layer 2. The corner cell
            // itself, such as (0,2,0), keeps floorTile.
            placeIfAccepted(world, emptyTile, 1, 2, 0, box);
            placeIfAccepted(world, emptyTile, 0, 2, 1, box);
            placeIfAccepted(world, emptyTile, 1, 2, 7, box);
            placeIfAccepted(world, emptyTile, 0, 2, 6, box);
            placeIfAccepted(world, emptyTile, 6, 2, 7, box);
            placeIfAccepted(world, emptyTile, 7, 2, 6, box);
            placeIfAccepted(world, emptyTile, 6, 2, 0, box);
            placeIfAccepted(world, emptyTile, 7, 2, 1, box);

            // A closed side becomes a wall along the full span 1..6. Its ends overlap the L arms
            // at 1 and 6 and repeat the same floor, empty, floor profile there, so the overlap
            // does not change those cells.
            if (!this.bounds.openings[Direction.NORTH.getId()])
            {
                fillShell(world, box, 1, 3, 0, 6, 3, 0, floorTile, floorTile, false);
                fillShell(world, box, 1, 2, 0, 6, 2, 0, emptyTile, emptyTile, false);
                fillShell(world, box, 1, 1, 0, 6, 1, 0, floorTile, floorTile, false);
            }

            if (!this.bounds.openings[Direction.SOUTH.getId()])
            {
                fillShell(world, box, 1, 3, 7, 6, 3, 7, floorTile, floorTile, false);
                fillShell(world, box, 1, 2, 7, 6, 2, 7, emptyTile, emptyTile, false);
                fillShell(world, box, 1, 1, 7, 6, 1, 7, floorTile, floorTile, false);
            }

            if (!this.bounds.openings[Direction.WEST.getId()])
            {
                fillShell(world, box, 0, 3, 1, 0, 3, 6, floorTile, floorTile, false);
                fillShell(world, box, 0, 2, 1, 0, 2, 6, emptyTile, emptyTile, false);
                fillShell(world, box, 0, 1, 1, 0, 1, 6, floorTile, floorTile, false);
            }

            if (!this.bounds.openings[Direction.EAST.getId()])
            {
                fillShell(world, box, 7, 3, 1, 7, 3, 6, floorTile, floorTile, false);
                fillShell(world, box, 7, 2, 1, 7, 2, 6, emptyTile, emptyTile, false);
                fillShell(world, box, 7, 1, 1, 7, 1, 6, floorTile, floorTile, false);
            }
        }

        else if (this.variant == 2)
        {
            // Layout 2 is a ring around the edge of the room. The x=0 and x=7 fills cover z 0..7,
            // so the fills along z=0 and z=7 span only x 1..6 and reach the corners through the
            // side fills.
            fillShell(world, box, 0, 1, 0, 0, 1, 7, floorTile, floorTile, false);
            fillShell(world, box, 7, 1, 0, 7, 1, 7, floorTile, floorTile, false);
            fillShell(world, box, 1, 1, 0, 6, 1, 0, floorTile, floorTile, false);
            fillShell(world, box, 1, 1, 7, 6, 1, 7, floorTile, floorTile, false);
            // Layer 2 of the ring uses accentTile, while layers 1 and 3 use floorTile.
            fillShell(world, box, 0, 2, 0, 0, 2, 7, accentTile, accentTile, false);
            fillShell(world, box, 7, 2, 0, 7, 2, 7, accentTile, accentTile, false);
            fillShell(world, box, 1, 2, 0, 6, 2, 0, accentTile, accentTile, false);
            fillShell(world, box, 1, 2, 7, 6, 2, 7, accentTile, accentTile, false);
            fillShell(world, box, 0, 3, 0, 0, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 7, 3, 0, 7, 3, 7, floorTile, floorTile, false);
            fillShell(world, box, 1, 3, 0, 6, 3, 0, floorTile, floorTile, false);
            fillShell(world, box, 1, 3, 7, 6, 3, 7, floorTile, floorTile, false);
            // The middle cells 3..4 of each edge are set to accentTile at layers 1 and 2. This
            // overwrites the layer 1 floor that the ring placed there.
            fillShell(world, box, 0, 1, 3, 0, 2, 4, accentTile, accentTile, false);
            fillShell(world, box, 7, 1, 3, 7, 2, 4, accentTile, accentTile, false);
            fillShell(world, box, 3, 1, 0, 4, 2, 0, accentTile, accentTile, false);
            fillShell(world, box, 3, 1, 7, 4, 2, 7, accentTile, accentTile, false);

            // carveRegion clears exactly that 3..4 block on each open side, while a closed side
            // keeps its accentTile block. These calls must run after the block is placed, because
            // if they ran before it the block would fill the opening again.
            if (this.bounds.openings[Direction.NORTH.getId()])
            {
                carveRegion(world, box, 3, 1, 0, 4, 2, 0, false);
            }

            if (this.bounds.openings[Direction.SOUTH.getId()])
            {
                carveRegion(world, box, 3, 1, 7, 4, 2, 7, false);
            }

            if (this.bounds.openings[Direction.WEST.getId()])
            {
                carveRegion(world, box, 0, 1, 3, 0, 2, 4, false);
            }

            if (this.bounds.openings[Direction.EAST.getId()])
            {
                carveRegion(world, box, 7, 1, 3, 7, 2, 4, false);
            }
        }

        // The column is drawn after the variant layouts so it overwrites cells 3..4 on x and z at
        // layers 1 to 3. It is placed only for variants 1 and 2, when both
        // DOWN and UP are closed and the room has more than one opening.
        if (i != 0)
        {
            // Layer 1 of the column is a 2x2 floorTile block at x and z 3..4. In layout 0 this
            // meets the passage cells that the side gaps leave at 3..4.
            fillShell(world, box, 3, 1, 3, 4, 1, 4, floorTile, floorTile, false);
            fillShell(world, box, 3, 2, 3, 4, 2, 4, emptyTile, emptyTile, false);
            fillShell(world, box, 3, 3, 3, 4, 3, 4, floorTile, floorTile, false);
        }

        // The method reports success no matter which branches ran.
        return true;
    }
}
