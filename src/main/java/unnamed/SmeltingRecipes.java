package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The furnace's recipes: what each input stack smelts into, and the experience each result gives.
 * An input of damage 32767 takes any damage of its item or block.
 */
public class SmeltingRecipes {
    private static SmeltingRecipes instance;
    private final List<EffectInstance> inputs = new ArrayList<>();
    private final List<EffectInstance> results = new ArrayList<>();
    private final List<Float> experience = new ArrayList<>();

    public static SmeltingRecipes getInstance() {
        if (instance == null) {
            instance = new SmeltingRecipes();
        }
        return instance;
    }

    /** The game's smelting: ores, food, sand, stone, clay, wood and the rest, with their experience. */
    private SmeltingRecipes() {
        add(new EffectInstance(Blocks.IRON_ORE), new EffectInstance(Items.IRON_INGOT), 0.7F);
        add(new EffectInstance(Blocks.GOLD_ORE), new EffectInstance(Items.GOLD_INGOT), 1.0F);
        add(new EffectInstance(Blocks.DIAMOND_ORE), new EffectInstance(Items.DIAMOND), 1.0F);
        add(new EffectInstance(Blocks.EMERALD_ORE), new EffectInstance(Items.EMERALD), 1.0F);
        add(new EffectInstance(Blocks.COAL_ORE), new EffectInstance(Items.COAL), 0.1F);
        add(new EffectInstance(Blocks.REDSTONE_ORE), new EffectInstance(Items.REDSTONE), 0.7F);
        add(new EffectInstance(Blocks.LAPIS_ORE), new EffectInstance(Items.DYE, 1, Descriptors.BLUE.getIndex()), 0.2F);
        add(new EffectInstance(Blocks.NETHER_QUARTZ_ORE), new EffectInstance(Items.QUARTZ), 0.2F);
        add(new EffectInstance(Blocks.SAND, 1, 32767), new EffectInstance(Blocks.GLASS), 0.1F);
        add(new EffectInstance(Blocks.COBBLESTONE), new EffectInstance(Blocks.STONE), 0.1F);
        add(new EffectInstance(Blocks.STONEBRICK), new EffectInstance(Blocks.STONEBRICK, 1, StoneBrick.CRACKED_META), 0.1F);
        add(new EffectInstance(Blocks.NETHERRACK), new EffectInstance(Items.NETHERBRICK), 0.1F);
        add(new EffectInstance(Items.CLAY_BALL), new EffectInstance(ActionBase.fromName("brick")), 0.3F);
        add(new EffectInstance(Blocks.CLAY), new EffectInstance(Blocks.HARDENED_CLAY), 0.35F);
        add(new EffectInstance(Blocks.CACTUS), new EffectInstance(Items.DYE, 1, Descriptors.GREEN.getIndex()), 0.2F);
        add(new EffectInstance(Blocks.LOG, 1, 32767), new EffectInstance(Items.COAL, 1, 1), 0.15F);
        add(new EffectInstance(Blocks.LOG2, 1, 32767), new EffectInstance(Items.COAL, 1, 1), 0.15F);
        add(new EffectInstance(Blocks.SPONGE, 1, 1), new EffectInstance(Blocks.SPONGE), 0.15F);
        add(new EffectInstance(Items.PORKCHOP), new EffectInstance(Items.COOKED_PORKCHOP), 0.35F);
        add(new EffectInstance(Items.BEEF), new EffectInstance(Items.COOKED_BEEF), 0.35F);
        add(new EffectInstance(Items.CHICKEN), new EffectInstance(Items.COOKED_CHICKEN), 0.35F);
        add(new EffectInstance(ActionBase.fromName("rabbit")), new EffectInstance(Items.COOKED_RABBIT), 0.35F);
        add(new EffectInstance(ActionBase.fromName("mutton")), new EffectInstance(ActionBase.fromName("cooked_mutton")), 0.35F);
        add(new EffectInstance(ActionBase.fromName("fish"), 1, 0), new EffectInstance(Items.COOKED_FISH, 1, 0), 0.35F);
        add(new EffectInstance(ActionBase.fromName("fish"), 1, 1), new EffectInstance(Items.COOKED_FISH, 1, 1), 0.35F);
        add(new EffectInstance(Items.POTATO), new EffectInstance(Items.BAKED_POTATO), 0.35F);
    }

    public void add(EffectInstance input, EffectInstance result, float experience) {
        this.inputs.add(input);
        this.results.add(result);
        this.experience.add(experience);
    }

    private static boolean matches(EffectInstance recipe, EffectInstance stack) {
        return recipe.item == stack.item
                && (recipe.getMetadata() == 32767 || recipe.getMetadata() == stack.getMetadata());
    }

    /** What the stack smelts into, or null when it does not smelt. */
    public EffectInstance getResult(EffectInstance stack) {
        for (int i = 0; i < this.inputs.size(); ++i) {
            if (matches(this.inputs.get(i), stack)) {
                return this.results.get(i);
            }
        }
        return null;
    }

    /** The experience one smelted result gives; 0 for a stack no recipe makes. */
    public float getExperience(EffectInstance result) {
        for (int i = 0; i < this.results.size(); ++i) {
            if (matches(this.results.get(i), result)) {
                return this.experience.get(i);
            }
        }
        return 0.0F;
    }

    /** Each input stack with what it smelts into, in the order the recipes were added. */
    public Map<EffectInstance, EffectInstance> getEntries() {
        Map<EffectInstance, EffectInstance> entries = new LinkedHashMap<>();
        for (int i = 0; i < this.inputs.size(); ++i) {
            entries.put(this.inputs.get(i), this.results.get(i));
        }
        return entries;
    }
}
