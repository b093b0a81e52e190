package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

/**
 * The underground dungeon the flat generator places (its "dungeon" option): a cobblestone room
 * with a mossy floor, up to two loot chests against its walls and a mob spawner in the middle.
 */
public class MineshaftFeature extends AbstractAction {
    /** What the chests hold: item, meta, least and most of a roll, and weight. */
    public static List chestLoot = Lists.newArrayList(new WeightedEntry[] {
            new WeightedEntry(Items.SADDLE, 0, 1, 1, 10),
            new WeightedEntry(Items.IRON_INGOT, 0, 1, 4, 10),
            new WeightedEntry(Items.BREAD, 0, 1, 1, 10),
            new WeightedEntry(Items.WHEAT, 0, 1, 4, 10),
            new WeightedEntry(Items.GUNPOWDER, 0, 1, 4, 10),
            new WeightedEntry(Items.STRING, 0, 1, 4, 10),
            new WeightedEntry(Items.BUCKET, 0, 1, 1, 10),
            new WeightedEntry(Items.GOLDEN_APPLE, 0, 1, 1, 1),
            new WeightedEntry(Items.REDSTONE, 0, 1, 4, 10),
            // the two music discs and the name tag, by item id
            new WeightedEntry(ActionBase.fromId(2256), 0, 1, 1, 4),
            new WeightedEntry(ActionBase.fromId(2257), 0, 1, 1, 4),
            new WeightedEntry(ActionBase.fromId(421), 0, 1, 1, 10),
            new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 2),
            new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 5),
            new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 1)
    });

    /** The spawner's mob: skeleton, zombie (twice as likely) or spider, by their registered names. */
    public static Class[] spawnerMobs = new Class[] {WanderingEntity4.class, Witch.class, Witch.class, SpawnableEntity2.class};

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        int halfX = random.nextInt(2) + 2;
        int halfZ = random.nextInt(2) + 2;
        int minX = -halfX - 1;
        int maxX = halfX + 1;
        int minZ = -halfZ - 1;
        int maxZ = halfZ + 1;
        // The room needs solid ground below and a solid ceiling, and 1 to 5 two-high openings in
        // its walls at floor level.
        int openings = 0;
        for (int x = minX; x <= maxX; ++x) {
            for (int y = -1; y <= 4; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos at = pos.add(x, y, z);
                    boolean solid = isSolid(world, at);
                    if ((y == -1 || y == 4) && !solid) {
                        return false;
                    }
                    if ((x == minX || x == maxX || z == minZ || z == maxZ) && y == 0
                            && world.isAirBlock(at) && world.isAirBlock(at.offsetUp())) {
                        ++openings;
                    }
                }
            }
        }
        if (openings < 1 || openings > 5) {
            return false;
        }
        for (int x = minX; x <= maxX; ++x) {
            for (int y = 3; y >= -1; --y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos at = pos.add(x, y, z);
                    if (x != minX && y != -1 && z != minZ && x != maxX && y != 4 && z != maxZ) {
                        world.setBlockToAir(at);
                    } else if (at.getY() >= 0 && !isSolid(world, at.offsetDown())) {
                        // a wall block over a gap stays open
                        world.setBlockToAir(at);
                    } else if (isSolid(world, at)) {
                        // the floor is mossy three times in four
                        if (y == -1 && random.nextInt(4) != 0) {
                            world.setBlockState(at, Blocks.MOSSY_COBBLESTONE.getDefaultState(), 2);
                        } else {
                            world.setBlockState(at, Blocks.COBBLESTONE.getDefaultState(), 2);
                        }
                    }
                }
            }
        }
        // Two chests, each with three tries at a floor spot against exactly one wall.
        for (int chest = 0; chest < 2; ++chest) {
            for (int tries = 0; tries < 3; ++tries) {
                BlockPos at = pos.add(random.nextInt(halfX * 2 + 1) - halfX, 0, random.nextInt(halfZ * 2 + 1) - halfZ);
                if (world.isAirBlock(at) && solidSides(world, at) == 1) {
                    world.setBlockState(at, Blocks.CHEST.getDefaultState(), 2);
                    RegisteredType contents = world.getRegistered(at);
                    if (contents instanceof ChunkData) {
                        WeightedEntry.fillRandomlyInto(random, WeightedEntry.concat(chestLoot, Items.ENCHANTED_BOOK.generate(random)), (ChunkData) contents, 8);
                    }
                    break;
                }
            }
        }
        world.setBlockState(pos, Blocks.MOB_SPAWNER.getDefaultState(), 2);
        RegisteredType spawner = world.getRegistered(pos);
        if (spawner instanceof DelegatingScreen) {
            ((DelegatingScreen) spawner).getDelegate().setName((String) TypeRegistry.namesByClass.get(spawnerMobs[random.nextInt(spawnerMobs.length)]));
        }
        return true;
    }

    public static boolean isSolid(World4 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    /** How many of the four blocks beside the spot are solid. */
    public static int solidSides(World4 world, BlockPos pos) {
        int count = 0;
        if (isSolid(world, pos.offsetNorth())) {
            ++count;
        }
        if (isSolid(world, pos.offsetSouth())) {
            ++count;
        }
        if (isSolid(world, pos.offsetWest())) {
            ++count;
        }
        if (isSolid(world, pos.offsetEast())) {
            ++count;
        }
        return count;
    }
}
