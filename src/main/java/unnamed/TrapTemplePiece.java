/*
 * Builds a walled stone structure with an underground passage that holds two tripwire-and-redstone
 * lines, a lever-and-piston corner and two loot placements, all inside the piece size passed to
 * the base constructor. place first settles the piece through isAreaClear, then lays blocks in a
 * fixed order in which later calls overwrite earlier ones at the same spot. Four boolean flags
 * record which one-time placements have already succeeded. saveNbt and loadNbt persist those flags
 * under keys 846 to 849, so a later call to place skips the placements that were already made.
 * Static lists, shared by every instance, supply the entries for the loot and facing placements.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class TrapTemplePiece extends RandomRegion {
    /**
     * Set from the loot placement at (9,-3,10), saved under key 847; once true, place does not
     * repeat that placement.
     */
    public boolean clientState;
    public PayloadHolder AiLoader;
    public ParticleEffect4 particle;
    /**
     * Set from the loot placement at (8,-3,3), saved under key 846; once true, that placement is
     * skipped.
     */
    public boolean activeTextureUnit;

    /**
     * Set from the facing placement at (3,-2,1), saved under key 848.
     */
    public boolean canBePushed;
    /**
     * Set from the facing placement at (9,-2,3), saved under key 849.
     */
    public boolean hasBarrel;

    /**
     * One shared populator, passed as the block source to every fillRandomly call in place.
     */
    public static RandomFeaturePopulator createEntity = new RandomFeaturePopulator(null);

    /**
     * Base entries for both loot placements; each time one runs, place adds one freshly generated
     * enchanted-book entry to these.
     */
    public static List initDataWatcher4 = Lists.newArrayList(
            new WeightedEntry(Items.DIAMOND, 0, 1, 3, 3),
            new WeightedEntry(Items.IRON_INGOT, 0, 1, 5, 10),
            new WeightedEntry(Items.GOLD_INGOT, 0, 2, 7, 15),
            new WeightedEntry(Items.EMERALD, 0, 1, 3, 2),
            new WeightedEntry(Items.BONE, 0, 4, 6, 20),
            new WeightedEntry(Items.ROTTEN_FLESH, 0, 3, 7, 16),
            new WeightedEntry(Items.SADDLE, 0, 1, 1, 3),
            new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 1),
            new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 1),
            new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 1)
    );

    /**
     * A single arrow entry used by both facing placements, each with a count of 2.
     */
    public static List GameClient4 = Lists.newArrayList(
            new WeightedEntry(Items.ARROW, 0, 2, 7, 30)
    );


    /**
     * Writes the four flags in the same key order that loadNbt reads, after the base fields.
     */
    @Override
    public void saveNbt(CompoundTag tag) {
        super.saveNbt(tag);
        tag.putBoolean(FieldStrings.keys[846], this.activeTextureUnit);
        tag.putBoolean(FieldStrings.keys[847], this.clientState);
        tag.putBoolean(FieldStrings.keys[848], this.canBePushed);
        tag.putBoolean(FieldStrings.keys[849], this.hasBarrel);
    }

    /**
     * Leaves all four flags false; loadNbt fills them in when the piece is restored.
     */
    public TrapTemplePiece(){}

    /**
     * Restores the flags written by saveNbt, so a reloaded piece does not place its loot or facing
     * contents a second time.
     */
    @Override
    public void loadNbt(CompoundTag tag) {
        super.loadNbt(tag);
        this.activeTextureUnit = tag.getBoolean(FieldStrings.keys[846]);
        this.clientState = tag.getBoolean(FieldStrings.keys[847]);
        this.canBePushed = tag.getBoolean(FieldStrings.keys[848]);
        this.hasBarrel = tag.getBoolean(FieldStrings.keys[849]);
    }

    /**
     * The vertical start is fixed at 64, and the size 12, 10, 15 goes to the base along with it;
     * place later moves the piece through isAreaClear.
     */
    public TrapTemplePiece(Random random, int x, int z) {
        super(random, x, 64, z, 12, 10, 15);
    }

    @Override
    public boolean place(World4 world, Random random, BoundingBox box) {
        // When this fails, nothing has been placed and false is returned, so the whole piece can
        // be attempted again later; every other path returns true.
        if (!isAreaClear(world, box, 0)) return false;

        // The four stair values are worked out once from the constants 3, 2, 0 and 1 and reused,
        // so every stair with the same role gets the same value.
        int pick0 = pick(StringTable3.STONE_STAIRS, 3);
        int pick1 = pick(StringTable3.STONE_STAIRS, 2);
        int pick2 = pick(StringTable3.STONE_STAIRS, 0);
        int pick3 = pick(StringTable3.STONE_STAIRS, 1);

        fillRandomly(world, box, 0, -4, 0, minZ - 1, 0, minX - 1, false, random, TrapTemplePiece.createEntity);
        // The ring at y 1–2 (x 2 and 9, z 2 and 12) and the outer ring at y 3–6 (x 1 and 10, z 1
        // and 13) form the walls; the layers at y 3 and 6, then the smaller ones at y 7 and 8,
        // close the floor and the stepped roof.
        fillRandomly(world, box, 2, 1, 2, 9, 2, 2, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 2, 1, 12, 9, 2, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 2, 1, 3, 2, 2, 11, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 9, 1, 3, 9, 2, 11, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 1, 3, 1, 10, 6, 1, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 1, 3, 13, 10, 6, 13, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 1, 3, 2, 1, 6, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 10, 3, 2, 10, 6, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 2, 3, 2, 9, 3, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 2, 6, 2, 9, 6, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 3, 7, 3, 8, 7, 11, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 4, 8, 4, 7, 8, 10, false, random, TrapTemplePiece.createEntity);

        // The fillCuboid calls take only corners and no block; they work on the interior volumes
        // inside the walls just laid, so they must run after those fills.
        fillCuboid(world, box, 3, 1, 3, 8, 2, 11);
        fillCuboid(world, box, 4, 3, 6, 7, 3, 9);
        fillCuboid(world, box, 2, 4, 2, 9, 5, 12);
        fillCuboid(world, box, 4, 6, 5, 7, 6, 9);
        fillCuboid(world, box, 5, 7, 6, 6, 7, 8);
        fillCuboid(world, box, 5, 1, 2, 6, 2, 2);
        fillCuboid(world, box, 5, 2, 12, 6, 2, 12);
        fillCuboid(world, box, 5, 5, 1, 6, 5, 1);
        fillCuboid(world, box, 5, 5, 13, 6, 5, 13);

        // These run after the side walls at x 1 and 10 are filled, so the air replaces wall blocks
        // at y 5, z 5 and 9; moving them earlier would let the walls cover them again.
        placeIfAccepted(world, StringTable3.air.getState(), 1, 5, 5, box);
        placeIfAccepted(world, StringTable3.air.getState(), 10, 5, 5, box);
        placeIfAccepted(world, StringTable3.air.getState(), 1, 5, 9, box);
        placeIfAccepted(world, StringTable3.air.getState(), 10, 5, 9, box);

        // a takes only 0 and 14, giving four two-high columns on the front face and four on the
        // back.
        for (int a = 0; a <= 14; a += 14) {
            fillRandomly(world, box, 2, 4, a, 2, 5, a, false, random, TrapTemplePiece.createEntity);
            fillRandomly(world, box, 4, 4, a, 4, 5, a, false, random, TrapTemplePiece.createEntity);
            fillRandomly(world, box, 7, 4, a, 7, 5, a, false, random, TrapTemplePiece.createEntity);
            fillRandomly(world, box, 9, 4, a, 9, 5, a, false, random, TrapTemplePiece.createEntity);
        }

        fillRandomly(world, box, 5, 6, 0, 6, 6, 0, false, random, TrapTemplePiece.createEntity);

        // a takes only 0 and 11, the two side faces; b runs 2, 4, …, 12, giving six columns per
        // side plus the two single blocks at y 6.
        for (int a = 0; a <= 11; a += 11) {
            for (int b = 2; b <= 12; b += 2) {
                fillRandomly(world, box, a, 4, b, a, 5, b, false, random, TrapTemplePiece.createEntity);
            }

            fillRandomly(world, box, a, 6, 5, a, 6, 5, false, random, TrapTemplePiece.createEntity);
            fillRandomly(world, box, a, 6, 9, a, 6, 9, false, random, TrapTemplePiece.createEntity);
        }

        fillRandomly(world, box, 2, 7, 2, 2, 9, 2, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 9, 7, 2, 9, 9, 2, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 2, 7, 12, 2, 9, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 9, 7, 12, 9, 9, 12, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 4, 9, 4, 4, 9, 4, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 7, 9, 4, 7, 9, 4, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 4, 9, 10, 4, 9, 10, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 7, 9, 10, 7, 9, 10, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 5, 9, 7, 6, 9, 7, false, random, TrapTemplePiece.createEntity);

        // pick0 and pick1 face the two roof stair pairs at z 6 and z 8; pick0 is also used for the
        // row at y 0, z 0 and for the two diagonal flights at x 4 and x 7 that climb from (y 1, z
        // 8) to (y 3, z 10).
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 5, 9, 6, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 6, 9, 6, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick1), 5, 9, 8, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick1), 6, 9, 8, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 4, 0, 0, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 5, 0, 0, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 6, 0, 0, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 7, 0, 0, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 4, 1, 8, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 4, 2, 9, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 4, 3, 10, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 7, 1, 8, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 7, 2, 9, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick0), 7, 3, 10, box);

        fillRandomly(world, box, 4, 1, 9, 4, 1, 9, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 7, 1, 9, 7, 1, 9, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 4, 1, 10, 7, 2, 10, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 5, 4, 5, 6, 4, 5, false, random, TrapTemplePiece.createEntity);

        // The two stairs on either side of the y 4 fill at x 5–6, z 5 use pick2 and pick3.
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick2), 4, 4, 5, box);
        placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick3), 7, 4, 5, box);

        // descending steps below ground level
        for (int a = 0; a < 4; a++) {
            placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick1), 5, -a, 6 + a, box);
            placeIfAccepted(world, StringTable3.STONE_STAIRS.stateFromMeta(pick1), 6, -a, 6 + a, box);
            fillCuboid(world, box, 5, -a, 7 + a, 6, -a, 9 + a);
        }

        // The three volumes form a U-shaped passage at y -3 to -1: the full width at z 12–13, the
        // strip x 1–3 along the whole length, and x 1–9 at z 1–5.
        fillCuboid(world, box, 1, -3, 12, 10, -1, 13);
        fillCuboid(world, box, 1, -3, 1, 3, -1, 13);
        fillCuboid(world, box, 1, -3, 1, 9, -1, 5);

        // Odd z from 1 to 13 gives seven two-high columns on the x 1 wall; the next loop uses even
        // z from 2 to 12 for six bars at y -1.
        for (int a = 1; a <= 13; a += 2) {
            fillRandomly(world, box, 1, -3, a, 1, -2, a, false, random, TrapTemplePiece.createEntity);
        }
        for (int a = 2; a <= 12; a += 2) {
            fillRandomly(world, box, 1, -1, a, 3, -1, a, false, random, TrapTemplePiece.createEntity);
        }

        fillRandomly(world, box, 2, -2, 1, 5, -2, 1, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 7, -2, 1, 9, -2, 1, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 6, -3, 1, 6, -3, 1, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 6, -1, 1, 6, -1, 1, false, random, TrapTemplePiece.createEntity);

        // The first trap line: hooks at x 1 and x 4 with tripwire at x 2 and 3 (z 8), then
        // redstone from (5,-3,7) down to z 1 and across to x 4, ending in mossy cobblestone at
        // (3,-3,1), just below the facing placement at (3,-2,1).
        placeIfAccepted(world, StringTable3.tripwireHook.stateFromMeta(pick(StringTable3.tripwireHook, Direction.EAST.getSide())).withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 1, -3, 8, box);
        placeIfAccepted(world, StringTable3.tripwireHook.stateFromMeta(pick(StringTable3.tripwireHook, Direction.WEST.getSide())).withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 4, -3, 8, box);
        placeIfAccepted(world, StringTable3.tripwire.getState().withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 2, -3, 8, box);
        placeIfAccepted(world, StringTable3.tripwire.getState().withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 3, -3, 8, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 7, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 6, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 5, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 4, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 3, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 2, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 5, -3, 1, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 4, -3, 1, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 3, -3, 1, box);

        // The flag is stored only when the call returns true, so a failed attempt is retried on
        // the next call to place.
        if (!canBePushed) {
            canBePushed = placeFacingChildren(world, box, random, 3, -2, 1, Direction.NORTH.getDirection(), TrapTemplePiece.GameClient4, 2);
        }

        // Metadata 15 is passed to the vine both here and at (8,-1,3) and (8,-2,3).
        placeIfAccepted(world, StringTable3.vine.stateFromMeta(15), 3, -2, 2, box);

        // The second trap line runs along x 7: hooks at z 1 and z 5 with tripwire at z 2–4, then
        // redstone through (8,-3,6), (9,-3,6) and (9,-3,5) to mossy cobblestone at (9,-3,4), which
        // carries a wire at (9,-2,4) beside the facing placement at (9,-2,3).
        placeIfAccepted(world, StringTable3.tripwireHook.stateFromMeta(pick(StringTable3.tripwireHook, Direction.NORTH.getSide())).withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 7, -3, 1, box);
        placeIfAccepted(world, StringTable3.tripwireHook.stateFromMeta(pick(StringTable3.tripwireHook, Direction.SOUTH.getSide())).withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 7, -3, 5, box);
        placeIfAccepted(world, StringTable3.tripwire.getState().withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 7, -3, 2, box);
        placeIfAccepted(world, StringTable3.tripwire.getState().withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 7, -3, 3, box);
        placeIfAccepted(world, StringTable3.tripwire.getState().withProperty(BlockProps.ATTACHED, Boolean.valueOf(true)), 7, -3, 4, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 8, -3, 6, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 9, -3, 6, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 9, -3, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 9, -3, 4, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 9, -2, 4, box);

        // Same one-time rule as the first facing placement; the same arrow list and count are
        // used, aimed by WEST instead of NORTH.
        if (!hasBarrel) {
            hasBarrel = placeFacingChildren(world, box, random, 9, -2, 3, Direction.WEST.getDirection(), TrapTemplePiece.GameClient4, 2);
        }

        placeIfAccepted(world, StringTable3.vine.stateFromMeta(15), 8, -1, 3, box);
        placeIfAccepted(world, StringTable3.vine.stateFromMeta(15), 8, -2, 3, box);

        if (!activeTextureUnit) {
            // One random enchanted book is drawn per attempt and added to the shared
            // list. The count 2 + nextInt(5) ranges from 2 to 6.
            List currentList = TrapTemplePiece.initDataWatcher4;
            WeightedEntry[] entries = new WeightedEntry[1];
            entries[0] = Items.ENCHANTED_BOOK.generate(random);

            // placeChildren gets the base list joined with one new enchanted-book entry. The flag
            // only becomes true when placeChildren succeeds.
            activeTextureUnit = placeChildren(world, box, random, 8, -3, 3, WeightedEntry.concat(currentList, entries), 2 + random.nextInt(5));
        }

        // Single mossy cobblestone blocks around the passage, including the columns at x 5 and x
        // 7, z 5 (y -3 to -1), placed after the trap lines.
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 9, -3, 2, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 8, -3, 1, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 4, -3, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 5, -2, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 5, -1, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 6, -3, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 7, -2, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 7, -1, 5, box);
        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 8, -3, 5, box);

        fillRandomly(world, box, 9, -1, 1, 9, -1, 5, false, random, TrapTemplePiece.createEntity);
        // The volume x 8–10, y -3 to -1, z 8–10 is handled before the chiseled bricks at z 11 and
        // the levers at z 12 are added.
        fillCuboid(world, box, 8, -3, 8, 10, -1, 10);

        placeIfAccepted(world, StringTable3.stonebrick.stateFromMeta(BrickStyles.CHISELED), 8, -2, 11, box);
        placeIfAccepted(world, StringTable3.stonebrick.stateFromMeta(BrickStyles.CHISELED), 9, -2, 11, box);
        placeIfAccepted(world, StringTable3.stonebrick.stateFromMeta(BrickStyles.CHISELED), 10, -2, 11, box);

        // Each lever's metadata comes from a chain of three steps: pick with NORTH's direction,
        // then Direction.lookup, then MaterialMapper.map. All three levers use the same chain,
        // just at x 8, 9 and 10.
        placeIfAccepted(world, StringTable3.lever.stateFromMeta(MaterialMapper.map(Direction.lookup(pick(StringTable3.lever, Direction.NORTH.getDirection())))), 8, -2, 12, box);
        placeIfAccepted(world, StringTable3.lever.stateFromMeta(MaterialMapper.map(Direction.lookup(pick(StringTable3.lever, Direction.NORTH.getDirection())))), 9, -2, 12, box);
        placeIfAccepted(world, StringTable3.lever.stateFromMeta(MaterialMapper.map(Direction.lookup(pick(StringTable3.lever, Direction.NORTH.getDirection())))), 10, -2, 12, box);

        fillRandomly(world, box, 8, -3, 8, 8, -3, 10, false, random, TrapTemplePiece.createEntity);
        fillRandomly(world, box, 10, -3, 8, 10, -3, 10, false, random, TrapTemplePiece.createEntity);

        placeIfAccepted(world, StringTable3.mossyCobblestone.getState(), 10, -2, 9, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 8, -2, 9, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 8, -2, 10, box);
        placeIfAccepted(world, StringTable3.redstoneWire.getState(), 10, -1, 9, box);
        // One sticky piston at (9,-2,8) takes UP's direction as raw metadata, without going
        // through pick, while the two at x 10 go through pick with WEST; the repeater at
        // (10,-2,10) goes through pick with NORTH's side.
        placeIfAccepted(world, StringTable3.stickyPiston.stateFromMeta(Direction.UP.getDirection()), 9, -2, 8, box);
        placeIfAccepted(world, StringTable3.stickyPiston.stateFromMeta(pick(StringTable3.stickyPiston, Direction.WEST.getDirection())), 10, -2, 8, box);
        placeIfAccepted(world, StringTable3.stickyPiston.stateFromMeta(pick(StringTable3.stickyPiston, Direction.WEST.getDirection())), 10, -1, 8, box);
        placeIfAccepted(world, StringTable3.unpoweredRepeater.stateFromMeta(pick(StringTable3.unpoweredRepeater, Direction.NORTH.getSide())), 10, -2, 10, box);

        // This follows the same steps as the loot placement at (8,-3,3): a new book entry and a
        // count of 2 + nextInt(5), which is 2 to 6, but it is placed at (9,-3,10) and sets
        // clientState.
        if (!clientState) {
            List currentList = TrapTemplePiece.initDataWatcher4;
            WeightedEntry[] entries = new WeightedEntry[1];
            entries[0] = Items.ENCHANTED_BOOK.generate(random);

            clientState = placeChildren(world, box, random, 9, -3, 10, WeightedEntry.concat(currentList, entries), 2 + random.nextInt(5));
        }

        return true;
    }

    /** Settles the piece on the ground's average height; false while the ground is not loaded. */
    public boolean isAreaClear(World4 world, BoundingBox box, int yOffset) {
        return adjustToAverage(world, box, yOffset);
    }

    /** A chest filled from the entries, as the piece base places one. */
    public boolean placeChildren(World4 world, BoundingBox box, Random random, int x, int y, int z, List entries, int count) {
        return placeChest(world, box, random, x, y, z, entries, count);
    }

    /** A dispenser facing the given way, filled from the entries, as the piece base places one. */
    public boolean placeFacingChildren(World4 world, BoundingBox box, Random random, int x, int y, int z, int facing, List entries, int count) {
        return spawnChildren(world, box, random, x, y, z, facing, entries, count);
    }
}
