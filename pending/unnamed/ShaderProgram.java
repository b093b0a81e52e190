package unnamed;

/** A linked GL program and the vertex and fragment shaders attached to it. */
public class ShaderProgram {
    public int programId;
    public ShaderResource primaryShader;
    public ShaderResource secondaryShader;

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
}
