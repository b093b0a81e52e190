/*
 * Maps an EffectInstance to a name string, for use as a Guava Function.
 */
package unnamed;

import com.google.common.base.Function;

public class NameExtractor4 implements Function {
    public ItemRegistry registry;
    public ItemCatalog catalog;
    public ItemGroup group;
    
    @Override
    public Object apply(Object o) {
        return this.extractName((EffectInstance)o);
    }
    
    public String extractName(EffectInstance itemstack) {
        // fromId turns the stack's metadata value into a PropertyValue2, whose name is returned.
        return PropertyValue2.fromId(itemstack.getMetadata()).getName();
    }
}
