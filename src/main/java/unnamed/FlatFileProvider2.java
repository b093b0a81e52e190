package unnamed;

/** One animation line of a custom entity model: the model variable it sets and the expression it sets it to. */
public class FlatFileProvider2 {
    public String variableName;
    public String expression;

    public FlatFileProvider2(String variableName, String expression) {
        this.variableName = variableName;
        this.expression = expression;
    }
}
