package unnamed;

/** One pass of a post-processing shader group: the program it draws with. */
public class ShaderPass {
    public ShaderProgram program;

    public ShaderPass(ShaderProgram program) {
        this.program = program;
    }

    public ShaderProgram getProgram() {
        return this.program;
    }
}
