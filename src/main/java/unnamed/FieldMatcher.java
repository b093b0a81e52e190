/*
 * Looks for a field of an object whose value equals a target and reports whether that field
 * carries the TrackedField annotation. Only fields declared directly on the runtime class of the
 * object are scanned, each read with access checks lifted for the read and then restored.
 */
package unnamed;

import java.lang.reflect.Field;

public class FieldMatcher {

    public StateKind ownerRef;
    public ResolverContext typeRef;
    public ListItr valueRef;
    public EnumSelectorWidget targetRef;

    /**
     * Returns the annotation check for the first equal field. A null target, or a null field value
     * met before any match, ends the scan with false. No match also gives false.
     */
    public static boolean hasAnnotatedFieldMatching(Object targetObject, Object maybeSame) {
        Field[] shulkerFields = maybeSame.getClass().getDeclaredFields();
        int shulkerItem = 0x81 & 0x280c;
        for (int shulkerItemList = shulkerFields.length; shulkerItem < shulkerItemList; shulkerItem++) {
            Field shulkerHealDelay = shulkerFields[shulkerItem];
            try {
                boolean shulkerPower = shulkerHealDelay.isAccessible();
                shulkerHealDelay.setAccessible((~0x7dfe & 0x2c21) != 0);
                Object shulkerHealDelayCounter = shulkerHealDelay.get(maybeSame);
                shulkerHealDelay.setAccessible(shulkerPower);

                if (shulkerHealDelayCounter != null && targetObject != null) {
                    if (shulkerHealDelayCounter.equals(targetObject)) {
                        return shulkerHealDelay.isAnnotationPresent(TrackedField.class);
                    }
                } else {
                    return (~0x4bed & 0x41) != 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (0x5811 & ~0x7fb3) != 0;
    }
}
