package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One custom screen texture rule, read from a properties file of a resource pack: the kind of
 * screen it applies to (container, a ConfigPhase name), the texture that replaces the screen's
 * (texture), replacements of single textures (texture.NAME, where the replaced location's path
 * ends with NAME or NAME.png), and an optional custom name the entity must carry (name).
 * A relative path (./x) is taken from the folder of the properties file.
 */
public class DataWatcher2 {
    public String path;
    public ConfigPhase target;
    public ResourceLocation texture;
    public Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    public String name;

    public DataWatcher2(Properties properties, String path) {
        this.path = path;
        String container = properties.getProperty("container");
        if (container != null) {
            for (ConfigPhase phase : ConfigPhase.ALL_PHASES) {
                if (phase.name().equalsIgnoreCase(container.trim())) {
                    this.target = phase;
                }
            }
        }
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key).trim();
            if (key.equals("texture")) {
                this.texture = this.resolve(value);
            } else if (key.startsWith("texture.")) {
                this.textures.put(key.substring("texture.".length()), this.resolve(value));
            }
        }
        this.name = properties.getProperty("name");
    }

    public ResourceLocation resolve(String value) {
        if (value.startsWith("./")) {
            int slash = this.path.lastIndexOf('/');
            value = this.path.substring(0, slash + 1) + value.substring(2);
        }
        return new ResourceLocation(value);
    }

    /** A rule needs a screen kind and something to replace; what it lacks is logged. */
    public boolean isValid(String path) {
        if (this.target == null) {
            DisplayBootstrap.logWarning("No container: " + path);
            return false;
        }
        if (this.texture == null && this.textures.isEmpty()) {
            DisplayBootstrap.logWarning("No texture: " + path);
            return false;
        }
        return true;
    }

    public ConfigPhase getTarget() {
        return this.target;
    }

    /** The rule's kind and, when it names one, the entity's custom name. */
    public boolean matches(ConfigPhase phase, Entity2 entity, BlockAccess world) {
        if (phase != this.target) {
            return false;
        }
        return this.name == null || entity != null && entity.hasCustomName() && this.name.equals(entity.getCustomName());
    }

    /** The rule's kind, for a screen opened on a block; a rule naming an entity does not match. */
    public boolean matchesAt(ConfigPhase phase, Vector3 pos, BlockAccess world, BaseScreen screen) {
        return phase == this.target && this.name == null;
    }

    /** The replacement of the location: a single-texture one first, then the screen-wide one. */
    public ResourceLocation apply(ResourceLocation location) {
        String path = location.getPath();
        for (Map.Entry<String, ResourceLocation> entry : this.textures.entrySet()) {
            if (path.endsWith(entry.getKey()) || path.endsWith(entry.getKey() + ".png")) {
                return entry.getValue();
            }
        }
        return this.texture != null ? this.texture : location;
    }
}
