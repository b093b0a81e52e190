package unnamed;

/** One screen of the shader options: its name, the options it lists (null leaves a gap) and its column count. */
public class RuleChoice {
    public String name;
    public ChoiceOption[] options;
    public int columns;

    public RuleChoice(String name, ChoiceOption[] options, int columns) {
        this.name = name;
        this.options = options;
        this.columns = columns;
    }
}
