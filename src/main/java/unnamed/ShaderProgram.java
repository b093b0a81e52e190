package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A linked GL program and the vertex and fragment shaders attached to it. */
public class ShaderProgram {
    public int programId;
    public ShaderResource primaryShader;
    public ShaderResource secondaryShader;
    /** The program's uniforms by name, as its loader finds them. */
    public Map<String, ShaderUniform> uniforms = new HashMap<>();

    public ShaderProgram(int programId, ShaderResource primaryShader, ShaderResource secondaryShader) {
        this.programId = programId;
        this.primaryShader = primaryShader;
        this.secondaryShader = secondaryShader;
    }

    public int getProgramId() {
        return this.programId;
    }

    public ShaderResource getPrimaryShader() {
        return this.primaryShader;
    }

    public ShaderResource getSecondaryShader() {
        return this.secondaryShader;
    }

    /** The uniform of that name, or null when the program has none. */
    public ShaderUniform getUniform(String name) {
        return this.uniforms.get(name);
    }
}
