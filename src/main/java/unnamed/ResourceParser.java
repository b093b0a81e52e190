package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses a model animation's expression (ValueBuilder's grammar), its names being the model's
 * variables that the lookup finds.
 */
public class ResourceParser {
    public ElementLookup lookup;

    public ResourceParser(ElementLookup lookup) {
        this.lookup = lookup;
    }

    public ProgressSource load(String text) throws ConfigException2 {
        Map variables = new HashMap();
        try {
            for (NamedEntry3 token : ExpressionTokenizer.tokenize(text)) {
                NamedFloatSetting variable = token.getKind() == TokenKind.NAME ? this.lookup.name(token.getText()) : null;
                if (variable != null) {
                    variables.put(token.getText(), variable);
                }
            }
            return (ProgressSource) new ValueBuilder(new BorderSpec(variables)).parse(text);
        } catch (IOException | ConfigException e) {
            throw new ConfigException2(e.getMessage(), e);
        }
    }
}
