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

    /** What a crafting grid of the given width makes of these stacks (null cells are empty). */
    static EffectInstance craft(int width, EffectInstance... cells) {
        CachedArray grid = new CachedArray(new SlotManager() {
            public boolean canInteract(Player2 player) {
                return true;
            }
        }, width, width);
        for (int i = 0; i < cells.length; ++i) {
            if (cells[i] != null) {
                grid.setSlot(i, cells[i]);
            }
        }
        return Dispatcher.getInstance().find(grid, null);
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

    /** The crafting manager's recipes: shaped (a chest of planks, a pickaxe of cobblestone), shapeless (stew), none for a stray item. */
    @Test(timeout = 60000)
    public void theCraftingGridMakesItsRecipes() {
        EffectInstance p = new EffectInstance(Blocks.PLANKS), c = new EffectInstance(Blocks.COBBLESTONE), s = new EffectInstance(Items.STICK);
        assertSame(ActionBase.forBlock(Blocks.CHEST), craft(3, p, p, p, p, null, p, p, p, p).getItem());
        assertSame(Items.STONE_PICKAXE, craft(3, c, c, c, null, s, null, null, s, null).getItem());
        assertSame(Items.MUSHROOM_STEW, craft(2, new EffectInstance(Blocks.BROWN_MUSHROOM), new EffectInstance(Blocks.RED_MUSHROOM), new EffectInstance(Items.BOWL)).getItem());
        assertNull(craft(2, s));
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
