package unnamed;

/** The settings a customised world generates by, built from the values its settings screen keeps (LayoutParams). */
public class GeneratorSettings {
    public LayoutParams values;

    public GeneratorSettings(LayoutParams values) {
        this.values = values;
    }
}
