package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One kind of shader (vertex or fragment): its GL type, file suffix, name for messages, and the compiled shaders of that kind by name. */
public class ShaderManager {
    public String description;
    public String suffix;
    public int shaderType;
    public Map<String, ShaderResource> cache = new HashMap<>();

    public ShaderManager(String description, String suffix, int shaderType) {
        this.description = description;
        this.suffix = suffix;
        this.shaderType = shaderType;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public int getShaderType() {
        return this.shaderType;
    }

    public Map<String, ShaderResource> getCache() {
        return this.cache;
    }
}
