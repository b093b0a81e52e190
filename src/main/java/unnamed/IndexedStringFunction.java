package unnamed;

import com.google.common.base.Function;

// Maps an entry's index to one of the given strings, using the first one for out-of-range indices
public class IndexedStringFunction implements Function {

    public String[] strings;
    public Difficulty labelSource;
    public LabelFormatter labelFormatter;
    public LabelCache labelCache;
    
    public IndexedStringFunction(String[] strings) {
        this.strings = strings;
    }
    
    @Override
    public Object apply(Object input) {
        // Input that is not an EffectInstance throws ClassCastException.
        return this.lookupName((EffectInstance)input);
    }
    
    /**
     * An empty strings array still throws, since the fallback index 0 does not exist.
     */
    public String lookupName(EffectInstance input) {
        int index = input.getIndex();
        if(index < 0 || index >= this.strings.length) {
            index = 0;
        }
        return this.strings[index];
    }
}
