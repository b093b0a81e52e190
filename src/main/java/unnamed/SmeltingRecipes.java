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

    /**
     * No line of this code names a recipe (what smelts into what, and for how much experience):
     * the table starts empty, and the furnace smelts nothing until the recipes are known.
     */
    private SmeltingRecipes() {
    }

    private static boolean matches(EffectInstance recipe, EffectInstance stack) {
        return recipe.item == stack.item && recipe.block == stack.block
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
