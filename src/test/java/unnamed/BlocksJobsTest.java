package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Blocks, items, recipes and smelting as the start joins them: the client runs (Main), which runs the registries first. */
public class BlocksJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** What the crafting table's grid makes of these stacks (row by row, null cells empty), used by a player as the server's play handler uses the block. */
    static EffectInstance craftAtTable(EffectInstance... cells) {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        assertTrue(Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F));
        for (int i = 0; i < cells.length; ++i) {
            if (cells[i] != null) {
                ((PathStep) player.openContainer.slotList.get(i + 1)).putStack(cells[i]);
            }
        }
        return ((PathStep) player.openContainer.slotList.get(0)).getStack();
    }

    /** The start runs the registries: the entity list, the first-commit blocks in the block list, each block's item. */
    @Test(timeout = 60000)
    public void theRegistriesRunAtTheStart() {
        assertTrue(ClientBootstrap.isInitialized());
        assertSame(Entity3.class, TypeRegistry.getClassById(1));
        assertSame(ChunkSource2.class, TypeRegistry.getClassById(100));
        assertTrue(Blocks.GRASS instanceof GrowingBlock);
        assertSame(Blocks.FURNACE, Block.forItem(ActionBase.forBlock(Blocks.FURNACE)));
        assertEquals(5, Blocks.PUMPKIN_STEM.getMetaFromState(Blocks.PUMPKIN_STEM.getStateFromMeta(5)));
    }

    /** The crafting table's recipes: shaped (a chest of planks, a pickaxe of cobblestone), shapeless (stew), none for a stray item. */
    @Test(timeout = 60000)
    public void theCraftingTableMakesItsRecipes() {
        EffectInstance p = new EffectInstance(Blocks.PLANKS), c = new EffectInstance(Blocks.COBBLESTONE), s = new EffectInstance(Items.STICK);
        assertSame(ActionBase.forBlock(Blocks.CHEST), craftAtTable(p, p, p, p, null, p, p, p, p).getItem());
        assertSame(Items.STONE_PICKAXE, craftAtTable(c, c, c, null, s, null, null, s, null).getItem());
        assertSame(Items.MUSHROOM_STEW, craftAtTable(new EffectInstance(Blocks.BROWN_MUSHROOM), new EffectInstance(Blocks.RED_MUSHROOM), new EffectInstance(Items.BOWL)).getItem());
        assertNull(craftAtTable(s));
    }

    /** The furnace's table: ore to ingot, any log to charcoal, and its experience. */
    @Test(timeout = 60000)
    public void theFurnaceSmeltsOresAndLogs() {
        SmeltingRecipes smelting = SmeltingRecipes.getInstance();
        EffectInstance ingot = smelting.getResult(new EffectInstance(Blocks.IRON_ORE));
        assertSame(Items.IRON_INGOT, ingot.getItem());
        assertEquals(0.7F, smelting.getExperience(ingot), 0.0F);
        assertEquals(1, smelting.getResult(new EffectInstance(Blocks.LOG, 1, 2)).getMetadata());
        assertNull(smelting.getResult(new EffectInstance(Items.STICK)));
    }
}
