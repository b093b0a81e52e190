/*
 * Reads a JSON object into three parallel 256-slot float arrays and wraps them in a VertexBundle.
 * An optional object under a top-level key supplies file-wide defaults for the three values, and
 * its entries keyed "0" to "255" override them slot by slot, with every value range-checked
 * against a lower bound of 0. deserialize passes the element straight to parseFloats.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.apache.commons.lang3.Validate;

public class FloatArrayDeserializer extends WorldContext {

    public NameParser nameParser;
    public ValueParser valueParser;
    public ContextHelper contextHelper;

    @Override
    public String getName() {
        return FontSectionStrings.strings[~0x747c & 0x2123];
    }

    /**
     * Defaults start at 1, 0 and 0, but they only reach the arrays when the top-level object key
     * is present; otherwise the loop never runs and all three arrays stay zero.
     */
    public VertexBundle parseFloats(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = json.getAsJsonObject();
        // 0x5503 & 0x218c is 0x100, so each array has 256 slots, one per index of the loop below.
        float[] firstValues = new float[0x5503 & 0x218c];
        float[] secondValues = new float[~0x3efb & 0x942];
        float[] thirdValues = new float[0x124 & 0x710];
        float defaultFirst = 1.0F;
        float defaultSecond = 0.0F;
        float defaultThird = 0.0F;
        if (root.has(FontSectionStrings.strings[0x2fe & ~0x6a05])) {
            // A key that is present but holds a number, string or array fails the whole parse with
            // a JsonParseException that includes the offending value.
            if (!root.get(FontSectionStrings.strings[0x10fa & 0xfa]).isJsonObject()) {
                throw new JsonParseException(FontSectionStrings.strings[0x4fb & 0x40fb] + root.get(FontSectionStrings.strings[0x40fa & 0x1aff]));
            }

            JsonObject entries = root.getAsJsonObject(FontSectionStrings.strings[~0x6f05 & 0x27fb]);
            // The defaults object is looked up inside the entries object, so its key sits beside
            // the numeric entry keys.
            if (entries.has(Messages.strings[0x33de & 0xffe])) {
                if (!entries.get(Messages.strings[0x27de & ~0x7421]).isJsonObject()) {
                    throw new JsonParseException(FontSectionStrings.strings[0x1fe & 0x2fc] + entries.get(Messages.strings[0x7de & 0xbde]));
                }

                JsonObject defaults = entries.getAsJsonObject(Messages.strings[0x23de & ~0x2820]);
                defaultFirst = JsonHelper.getFloat(defaults, FactorStrings.strings[0x60e7 & 0xe7], defaultFirst);
                // The upper bound multiplies out to about 3.4E38, so in practice only a negative
                // value fails, with an IllegalArgumentException from Validate.
                Validate.inclusiveBetween(0.0D, 1.8241940232168556E38D * 1.8653846153846154D, (double) defaultFirst, FontSectionStrings.strings[0x10fd & 0x68fd],   new Object[0x3a5 & 0x2800]);
                defaultSecond = JsonHelper.getFloat(defaults, ChatStrings.strings[0x5a3f & ~0x7d58], defaultSecond);
                Validate.inclusiveBetween(0.0D, 0.75D * 4.537097955180385E38D, (double) defaultSecond, FontSectionStrings.strings[0x4ff & ~0x6701],   new Object[0x881 & 0x216]);
                defaultThird = JsonHelper.getFloat(defaults, LangStrings.strings[0x233f & ~0x78c2], defaultThird);
                Validate.inclusiveBetween(0.0D, 1.0D * 3.4028234663852886E38D, (double) defaultThird, FontSectionStrings.strings[0x40ff & 0x1ff],   new Object[0x40a0 & ~0x53a6]);
            }

            // 256 indexed entries; a missing entry takes the defaults
            for (int index = ~0x39dd & 0x890; index < (~0x7a5e & 0x900); ++index) {
                // Keys are built with Integer.toString(index), so only plain decimals like "7"
                // match; keys such as "07" or "256" are never read.
                JsonElement entryElement = entries.get(Integer.toString(index));
                float first = defaultFirst;
                float second = defaultSecond;
                float third = defaultThird;
                // Each value read from a present entry passes the matching default as its fallback
                // and then goes through the same range check as the defaults.
                if (entryElement != null) {
                    JsonObject entryObject = JsonHelper.getJsonObject(entryElement, FontSectionStrings.strings[~0x7e93 & 0x502] + index + Messages.strings[0x41c9 & ~0x7f26]);
                    first = JsonHelper.getFloat(entryObject, FactorStrings.strings[0x40e7 & ~0x7f18], defaultFirst);
                    Validate.inclusiveBetween(0.0D, 0.21518987341772153D * 1.5813120814378694E39D, (double) first, FactorStrings.strings[0xf9 & 0x18e9], new Object[0x8b0 & 0x634d]);
                    second = JsonHelper.getFloat(entryObject, ChatStrings.strings[0x2e7 & 0x5227], defaultSecond);
                    Validate.inclusiveBetween(0.0D, 2.9229381057412094E38D * 1.164179104477612D, (double) second, FontSectionStrings.strings[0x98d & 0x1741],     new Object[0x20 & 0x4a98]);
                    third = JsonHelper.getFloat(entryObject, LangStrings.strings[~0x7cc2 & 0x23bd], defaultThird);
                    Validate.inclusiveBetween(0.0D, 2.868094064524743E39D * 0.11864406779661017D, (double) third, FontSectionStrings.strings[~0x72dd & 0x2302], new Object[0x20 & ~0x646f]);
                }

                firstValues[index] = first;
                secondValues[index] = second;
                thirdValues[index] = third;
            }
        }

        // The constructor receives the arrays in the order first, third, second.
        return new VertexBundle(firstValues, thirdValues, secondValues);
    }

    /**
     * Returns parseFloats' result unchanged, so every parse and range error surfaces from this
     * call.
     */
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.parseFloats(element, type, context);
    }
}
