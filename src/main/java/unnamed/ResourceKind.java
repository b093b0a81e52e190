package unnamed;

/**
 * The kind of a shader rule's uniform, named in the rule's key: which kind of expression it takes
 * (accepts), the uniform it sets (findUniform) and how it hands the expression's value to the
 * uniform (bind): a float uniform takes a float expression, a bool one a true-or-false expression
 * (SettingKind), uploaded as 1 or 0.
 */
public enum ResourceKind {
    FLOAT(SettingKind.FLOAT),
    BOOL(SettingKind.BOOL);

    public SettingKind accepted;

    ResourceKind(SettingKind accepted) {
        this.accepted = accepted;
    }

    /** The kind of the name in the rule's key, ignoring case; null when no kind has it. */
    public static ResourceKind lookup(String name) {
        for (ResourceKind kind : values()) {
            if (kind.name().equalsIgnoreCase(name)) {
                return kind;
            }
        }
        return null;
    }

    /** Whether an expression of the kind can set a uniform of this kind. */
    public boolean accepts(SettingKind kind) {
        return this.accepted == kind;
    }

    public ShaderUniform findUniform(String name) {
        return new ShaderUniform(name);
    }

    /** Uploads the expression's current value to the uniform. */
    public void bind(ValueProvider expression, ShaderUniform uniform) {
        if (expression instanceof Tickable condition) {
            uniform.setValue(condition.isActive() ? 1 : 0);
            return;
        }
        float value = ((ProgressSource) expression).getProgress();
        uniform.set(value);
        if (uniform.getLocation() >= 0) {
            // the program of the uniform's location is in use (ShaderCore.setUniforms)
            org.lwjgl.opengl.GL20.glUniform1f(uniform.getLocation(), value);
        }
    }
}
