/*
 * Builds and places one room piece of a generated structure. The static create method sets up a
 * box around a point and rejects it if it is invalid or overlaps an existing piece; otherwise it
 * constructs the piece, which draws a random orientation and a random variant. populate then fills
 * the area, adds child pieces, lays three shells and places the decorations for the chosen
 * variant. One of those decorations fills a container from the shared pieceWeights list. The
 * variant is the one field this class adds to the saved tag, so a reloaded piece is decorated the
 * same way.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class RoomPiece3 extends StructurePieceBuilder
{
    /**
     * Chosen once in the constructor as random.nextInt(5), so it lies from 0 to 4. populate's
     * switch handles only 0, 1 and 2, so variants 3 and 4 get the fill, children and shells with
     * no further decoration.
     */
    public int variant;
    /**
     * Shared by every instance and filled once by the static block below. Case 2 of populate
     * combines it with a freshly generated book entry on each call.
     */
    public static List pieceWeights;
    public BoundingData context;
    public PieceRules rules;
    public PieceType3 spec;

    // Weighted contents for the container placed by variant 2
    static
    {
        // The length works out to 7, and the seven index expressions below evaluate to 0 through 6
        // in order. Each slot is therefore filled exactly once, and Lists.newArrayList keeps that
        // order.
        WeightedEntry[] entries = new WeightedEntry[~0x7fd8 & 0x60f];
        entries[0x8e0 & 0x2303] = new WeightedEntry(Items.IRON_INGOT, ~0x3d5d & 0x44, 0x1b91 & 1, 0x62d & 0x1895, 0x310a & 0x41a);
        entries[0x3963 & 0x4601] = new WeightedEntry(Items.GOLD_INGOT, 0x4a44 & 3, 0x5031 & ~0x5f74, 0x1c17 & 0x203, 0x5915 & 0xc5);
        entries[~0x6ca5 & 0x2482] = new WeightedEntry(Items.REDSTONE, 0xe67 & 0x1010, 0x300e & 0x4144, 0x269 & ~0x4be6, 0x525 & 0x3245);
        entries[0x1803 & 0x404f] = new WeightedEntry(Items.COAL, 0x43d & ~0x5e7d, 0x23 & 0x7117, 0x8a8 & 0x345b, 0x58ab & 0x250a);
        entries[0x2215 & 0x44a4] = new WeightedEntry(Items.BREAD, 0x1b5 & 0, 0x18ad & 0x601, 0x853 & 0x72f, 0x401f & 0x204f);
        entries[0x4005 & 0x485] = new WeightedEntry(Items.APPLE, 0x55e1 & ~0x7fff, 0x5a03 & ~0x7bf6, 0x1177 & ~0x5ffc, 0x402f & 0x50f);
        entries[~0x6ff0 & 0xc06] = new WeightedEntry(Items.IRON_PICKAXE, 0xc8 & 0x3220, 0x1003 & 0xdd1, 0x44e1 & 0x2117, ~0x5bfe & 0xd9);
        pieceWeights = Lists.newArrayList(entries);
    }

    /**
     * Leaves variant at 0 until loadNbt sets it.
     */
    public RoomPiece3()
    {

    }

    @Override
    public void saveNbt(CompoundTag tag)
    {
        // The base class writes its own data first, and the variant key is added alongside it.
        super.saveNbt(tag);
        // The index 0x2357 & ~0x3ea4 evaluates to 0x153, the same index loadNbt computes, so the
        // key written here is the key read back. Changing one without the other would break
        // reloading of the variant.
        tag.putInt(Messages.strings[0x2357 & ~0x3ea4], this.variant);
    }

    @Override
    public void loadNbt(CompoundTag tag)
    {
        super.loadNbt(tag);
        // Reads with the same key index, 0x153, that saveNbt writes.
        this.variant = tag.getInt(Messages.strings[0x73fb & ~0x76ac]);
    }

    @Override
    public void postProcess(StructurePiece2 piece, List list, Random random)
    {
        // Each call casts piece to VillageComponent, so a piece of any other type throws
        // ClassCastException here. The trailing integer pairs work out to (4, 1) for
        // placeLeftPiece and (1, 4) for placeRightPiece and placePiece.
        placeLeftPiece((VillageComponent)piece, list, random, 0x81f & ~0x3bfb, 0x1201 & 0x4823);
        placeRightPiece((VillageComponent)piece, list, random, 0xa09 & 0x44a5, 0x2445 & 0x2b6);
        placePiece((VillageComponent)piece, list, random, 0x6c1 & ~0xfcc, ~0x577b & 0x402e);
    }

    public RoomPiece3(int type, Random random, BoundingBox boundingBox, BiomeFilter biomeFilter)
    {
        super(type);
        this.rotation = biomeFilter.toDirection();
        // Orientation is drawn from random before the variant. With a seeded Random, swapping
        // these two draws would change which orientation and variant a given seed yields.
        this.orientation = randomOrientation(random);
        this.boundingBox = boundingBox;
        // 0xa85 & 0x4047 is 5, giving a variant from 0 to 4.
        this.variant = random.nextInt(0xa85 & 0x4047);
    }

    @Override
    public boolean populate(World4 world, Random random, BoundingBox box)
    {
        // When isSurrounded reports true, the method returns at once with false, since 0x122 &
        // 0x1419 is 0, and nothing is placed.
        if (isSurrounded(world, box))
            return (0x122 & 0x1419) != 0;
        // Runs before the shells and decorations, with the final boolean true (0xd81 & ~0x6de6 is
        // 1) and the context from VillagePieces.getPieceContext().
        fillRandomly(world, box, 0x47 & ~0x78ff, 0x2d & ~0x473f, 0x60 & 0x3401, 0xce & 0x101b, 0x5b47 & 0x2036, 0x401a & ~0x6ff1, (0xd81 & ~0x6de6) != 0, random, VillagePieces.getPieceContext());
        addChildPieces(world, random, box, this.orientation, 0xc4 & ~0x74e2, 0x4a01 & 0x191, ~0x3eff & 0x1002);
        // The three shells each pass the same block state for both state arguments and false as
        // the last flag, since every masked flag value here comes out 0.
        fillShell(world, box, 0x3e4 & 0x14, 0x45cd & 0x2801, ~0xff5 & 0xb, 0x187 & ~0x59d9, 0x4ae7 & 0x403, 0x283a & 0x13cf, StringTable3.SecondaryBlocks.defaultState(), StringTable3.SecondaryBlocks.defaultState(), (0x1806 & 0x4000) != 0);
        fillShell(world, box, 0x22 & 0x148, 0x1215 & ~0x5fd4, 0x4805 & ~0x6e7b, 0x4808 & ~0x4fae, 0x223 & 0x7c07, 0x87 & 0x36, StringTable3.SecondaryBlocks.defaultState(), StringTable3.SecondaryBlocks.defaultState(), (0x400 & 0x1e8) != 0);
        fillShell(world, box, 0x211b & ~0x7d91, 0xfe7 & 0x5001, 0x62c & 0x1115, 0xa & ~0x5b65, 0x6c1b & 0x1003, 0x1007 & 0x216, StringTable3.SecondaryBlocks.defaultState(), StringTable3.SecondaryBlocks.defaultState(), (0x5340 & 0x2422) != 0);
        switch (this.variant)
        {
            case 0:
                // Places three StructureBlocks, four LightBlocks and eight DoorBlocks at fixed
                // local coordinates, each through setBlockIfAccepted with box.
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x18c5 & 0x221d, ~0x2d66 & 0x2c03, 0x10c5 & 0x325, box);
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x2b07 & 0x4005, 0x280e & 0x92, 0x15 & ~0x7eda, box);
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), ~0x7ffa & 0xf07, 0x20c3 & 0x4003, ~0x2df8 & 0x115, box);
                setBlockIfAccepted(world, StringTable3.LightBlocks.defaultState(), 0x2e & 0x444, 0x5493 & 0x207, 0x1f05 & 0x45, box);
                setBlockIfAccepted(world, StringTable3.LightBlocks.defaultState(), 0x10a7 & 0x200e, 0x5863 & ~0x7bf4, 0x28f & ~0x6f9a, box);
                setBlockIfAccepted(world, StringTable3.LightBlocks.defaultState(), 0x5035 & 0x107, 0x1143 & ~0x37f4, ~0x6ffb & 0x4146, box);
                setBlockIfAccepted(world, StringTable3.LightBlocks.defaultState(), 0x191f & 0x65, 0x2423 & ~0x3eb4, 0x6046 & 0x1826, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), 0x340e & ~0x3fba, 0x5165 & 0x220b, ~0x3bfa & 0x219e, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), ~0x37fb & 0x115, 0x6221 & ~0x7ffe, ~0x79ba & 0x7005, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), 0x6054 & 0x584, ~0x33ae & 0x2085, ~0x7fe0 & 0x5806, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), ~0x7770 & 0x536, 0x2001 & 0x311, 0x5087 & ~0x77fb, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), ~0x5fc9 & 0x47, 0x308b & 0x871, 0x180d & ~0x5d4a, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), ~0x7fe9 & 0x208e, 0xd01 & 0x6041, 0x66 & 0x2a86, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), 0x327 & 0x1085, 0x4cb1 & 0x41, 0x108c & ~0x79f9, box);
                setBlockIfAccepted(world, StringTable3.DoorBlocks.defaultState(), 0x6825 & 0x11d, 0x598d & ~0x5fce, 0x524e & ~0x73f8, box);
                break;
            case 1:
                // j runs from 0 to 4. The first two calls step the third coordinate from 3 to 7,
                // and the next two step the first coordinate from 3 to 7, giving four five-block
                // runs.
                for (int j = 0x10 & ~0x6df3; j < (0x8a5 & 0x4205); j++)
                {
                    setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x83 & 0x413b, 0x3289 & ~0x739a, (0x2193 & 0x42b) + j, box);
                    setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), ~0x2fd8 & 7, 0x3cd1 & ~0x3ef8, (~0x7d3c & 0x6813) + j, box);
                    setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), (0x6393 & 0x1807) + j, ~0x753e & 0x1137, 0x429b & 0x2127, box);
                    setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), (0x103 & 0xee3) + j, 7 & 0x501, 0x2a7 & ~0x5ff0, box);
                }
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x9a7 & 0x521d, 0x111 & 0x2221, 0x604f & 0x685, box);
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x2805 & 0x12d, 0x2012 & 0x19a3, 0xced & ~0x7efa, box);
                setBlockIfAccepted(world, StringTable3.StructureBlocks.defaultState(), 0x4445 & 0x1115, 0x5a0b & 0x20a3, 0xe15 & 0x60c5, box);
                // A single CenterBlocks block follows the three extra StructureBlocks.
                setBlockIfAccepted(world, StringTable3.CenterBlocks.defaultState(), 0x4c5 & ~0x34f2, 0x2005 & 0x106, 0x3885 & ~0x7efa, box);
                break;
            case 2:
                // Both bounds evaluate to 1 and 9, inclusive. This loop and the next each lay two
                // nine-block FrameBlocks lines: the first varies the third coordinate and the
                // second varies the first coordinate.
                for (int j = 0x1531 & 0xc9; j <= (0x519 & 0x322b); j++)
                {
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x5311 & ~0x7f54, 0xc03 & 0x5127, j, box);
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0xc1f & 0x2069, 0x523 & ~0x5fa8, j, box);
                }
                for (int j = 0x34a1 & 0x4b; j <= (0x4b09 & 0x247b); j++)
                {
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), j, 0x4883 & 0x243, 0x421 & 0x3043, box);
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), j, 0x2a87 & 0x154b, 0x488d & 0x79, box);
                }
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x115 & 0x47, 0x4101 & ~0x5bde, 0x844 & 0x300e, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x18a5 & ~0x5cfa, 0x1093 & 0x4a29, 0x298f & 0x5026, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), ~0x3fda & 0x2305, 0x8d3 & 0x112b, 0xc & 0x3814, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0xf05 & ~0x4fea, 0x224b & 0x423, 0xae & 0x1306, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x1316 & 5, ~0x7bfe & 0x414d, 0x320f & 0xc5, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x1036 & 0x46, 0x245 & ~0x3ede, 0x487 & 0x105d, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x1004 & ~0x3aba, ~0x779c & 0xb, 0x3105 & 0x65, box);
                setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), ~0x7db1 & 0x1586, 0x1cb & 0x2837, 0x2465 & 0x95, box);
                // j runs from 1 to 3 and varies the second coordinate, raising four three-block
                // FrameBlocks columns.
                for (int j = ~0x197e & 0x100b; j <= (~0x5b9c & 3); j++)
                {
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0xa0c & 0x16, j, 0x4444 & 0x1026, box);
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), 0x1067 & ~0x3be9, j, 0x4534 & ~0x5dfb, box);
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), ~0x77eb & 0x726, j, 0x40c6 & ~0x41e8, box);
                    setBlockIfAccepted(world, StringTable3.FrameBlocks.defaultState(), ~0x6af1 & 0x2826, j, 0x20a6 & 0xc06, box);
                }
                setBlockIfAccepted(world, StringTable3.LightBlocks.defaultState(), 0x2a1d & 0x1525, ~0x7fec & 0x40e7, ~0x3f18 & 0x31d, box);
                // j runs from 2 to 8, and the four calls outside the if cover all seven values.
                // The three calls inside the if run only when j is at most 3 or at least 7, so
                // those rows skip j = 4, 5 and 6 and leave a three-block gap.
                for (int j = ~0x7f75 & 0x1012; j <= (~0x19d6 & 0x1188); j++)
                {
                    setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), 0x147 & 0x4002, 0x1003 & 0xfbb, j, box);
                    setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), 0x400b & 0x1053, ~0x7f6c & 0x507, j, box);
                    if (j <= (0x47 & 0x1303) || j >= (~0x49e0 & 7))
                    {
                        setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), ~0x3e19 & 0x804, 0x4b & 0x813, j, box);
                        setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), 0x1685 & 0x413d, 0x4ae3 & 0x2003, j, box);
                        setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), 0xf06 & 0x60cf, 0xb & 0x1793, j, box);
                    }
                    setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), 0x1147 & ~0x1778, 0x199b & 0x43, j, box);
                    setBlockIfAccepted(world, StringTable3.PlatformBlocks.defaultState(), ~0x7ef6 & 0x1028, 0x8c3 & 0x3617, j, box);
                }
                // All three of these placements build the same state, from orientedMeta for
                // FacingBlocks and BiomeFilter.PRIMARY's index.
                setBlockIfAccepted(world, StringTable3.FacingBlocks.initDataWatcher(orientedMeta(StringTable3.FacingBlocks, BiomeFilter.PRIMARY.index())), 0x289 & ~0x33e2, 0x2c07 & 0x4231, 0x103 & ~0x1da8, box);
                setBlockIfAccepted(world, StringTable3.FacingBlocks.initDataWatcher(orientedMeta(StringTable3.FacingBlocks, BiomeFilter.PRIMARY.index())), 0x4499 & ~0x6ed6, 0x802 & ~0x6fe1, 0x203 & 0x5507, box);
                setBlockIfAccepted(world, StringTable3.FacingBlocks.initDataWatcher(orientedMeta(StringTable3.FacingBlocks, BiomeFilter.PRIMARY.index())), 0x4219 & 0x110b, 0x1583 & 0x817, 0x2403 & 0x4907, box);
                List list = pieceWeights;
                // The length is 1 and the index on the next line is 0 (0x11 & ~0x6bdf), so exactly
                // one enchanted book entry, newly generated from random, is combined with
                // pieceWeights for this container.
                WeightedEntry[] entries = new WeightedEntry[0x4011 & ~0x753a];
                entries[0x11 & ~0x6bdf] = Items.ENCHANTED_BOOK.generate(random);
                // The last argument is 1 + random.nextInt(4), a value from 1 to 4.
                fillContainer(world, box, random, 3 & ~0x7cec, 0x304 & ~0x6388, 0x4c8e & 0x129, WeightedEntry.combine(list, entries), (0x163 & 0x49d) + random.nextInt(0x3344 & 0x8c));
                break;
        }
        // ~0x3ffe & 0x789 is 1, so any call that gets past the isSurrounded check returns true.
        return (~0x3ffe & 0x789) != 0;
    }

    /**
     * Returns null instead of throwing when the box is invalid or overlaps a piece in list, so
     * callers must check the result before using it.
     */
    public static RoomPiece3 create(List list, Random random, int x, int y, int z, BiomeFilter biomeFilter, int type)
    {
        // The six numeric arguments evaluate to -4, -1, 0, 11, 7 and 11 and are applied with
        // biomeFilter around x, y, z.
        BoundingBox bounds = BoundingBox.createOriented(x, y, z, ~3 & ~0, ~0 & ~0, 0xa00 & 0x28, ~0x79b4 & 0x380f, ~0x3f50 & 0x1347, ~0x2fa4 & 0x88b, biomeFilter);
        // The constructor, and with it the random draws, runs only when both checks pass, so a
        // rejected box consumes nothing from random.
        return isValidBox(bounds) && StructurePiece2.findIntersecting(list, bounds) == null ? new RoomPiece3(type, random, bounds, biomeFilter) : null;
    }
}
