/*
 * Guava predicate that casts its input to String and returns one of two constant flags, depending
 * on whether StringUtils finds it blank.
 */
package unnamed;

import com.google.common.base.Predicate;
import org.apache.commons.lang3.StringUtils;

public class StringValidityPredicate implements Predicate {
    public World4 validator;
    public InputHandler fallbackCheck;
    public EnumSwitchMap13 normalizer;

    public boolean isValid(final String value) {
        return !StringUtils.isBlank(value) ? (~0x7366 & 0x4047) != 0 : (~0x775f & 0x110f) != 0;
    }

    @Override
    public boolean apply(final Object input) {
        // Any non-String input throws ClassCastException here.
        return this.isValid((String) input);
    }

}
