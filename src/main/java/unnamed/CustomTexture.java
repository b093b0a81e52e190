package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The random textures of one mob texture: either plain numbered variants, or the rules of its
 * properties file ("textures.N" or "skins.N" with the variant numbers, "weights.N", "biomes.N"),
 * tried in order. An entity keeps its pick through a number taken from its id.
 */
public class CustomTexture {
    public String name;
    public ResourceLocation[] variants;
    public WeightedSelector[] rules;

    public CustomTexture(String name, ResourceLocation[] variants) {
        this.name = name;
        this.variants = variants;
    }

    public CustomTexture(Properties properties, String name, ResourceLocation base) {
        this.name = name;
        this.rules = parseRules(properties, name, base);
    }

    public static WeightedSelector[] parseRules(Properties properties, String name, ResourceLocation base) {
        List<WeightedSelector> rules = new ArrayList<>();
        Flags parser = new Flags(name);
        // Rules are numbered from 1; there can be no more rules than keys.
        for (int index = 1; index <= properties.size(); index++) {
            String textures = properties.getProperty("textures." + index);
            if (textures == null) {
                textures = properties.getProperty("skins." + index);
            }
            if (textures == null) {
                continue;
            }
            int[] numbers = parser.parseIntList(textures);
            int[] weights = parser.parseIntList(properties.getProperty("weights." + index));
            Biome[] biomes = parser.parseBiomes(properties.getProperty("biomes." + index));
            rules.add(new WeightedSelector(base, index, numbers, weights, biomes, null, null, null));
        }
        return rules.toArray(new WeightedSelector[0]);
    }

    /** Whether the file gave at least one rule and every rule resolves its textures. */
    public boolean validate(String path) {
        if (this.rules == null || this.rules.length == 0) {
            DisplayBootstrap.logWarning(path);
            return false;
        }
        for (WeightedSelector rule : this.rules) {
            if (!rule.matches(path)) {
                return false;
            }
        }
        return true;
    }

    /** The texture for this entity: the first rule that accepts it, else a numbered variant, else the texture itself. */
    public ResourceLocation resolve(ResourceLocation location, AnimatedEntity entity) {
        int id = randomId(entity);
        if (this.rules != null) {
            Object target = entity;
            for (WeightedSelector rule : this.rules) {
                if (target instanceof Host && !rule.accepts((Host) target)) {
                    continue;
                }
                return rule.select(location, id);
            }
        }
        if (this.variants != null && this.variants.length > 0) {
            return this.variants[id % this.variants.length];
        }
        return location;
    }

    /** A fixed, non-negative number for the entity, from its unique id. */
    public static int randomId(Entity2 entity) {
        return (int) (entity.getUniqueId().getLeastSignificantBits() & 0x7fffffffL);
    }
}
