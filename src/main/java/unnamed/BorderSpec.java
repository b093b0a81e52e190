package unnamed;

import java.util.Map;

/**
 * The names a shader rule's expression may refer to: the expressions of the bindings parsed
 * before it, by resource name.
 */
public class BorderSpec implements SymbolLookup {
   public Map bindings;

   public BorderSpec(Map bindings) {
      this.bindings = bindings;
   }

   @Override
   public ValueProvider find(String name) {
      return this.bindings.get(name) instanceof ValueProvider provider ? provider : null;
   }
}
