package unnamed;

import java.util.Arrays;

/** The bed's block-state properties: occupied, its horizontal facing and which half it is. */
public class StateKey {
    public static BooleanProperty FLAG = BooleanProperty.create("occupied");
    public static NamedEnumMap DIRECTION = NamedEnumMap.of("facing", Direction.class, Arrays.asList(Direction.HORIZONTALS));
    public static NamedEnumMap PART = NamedEnumMap.of("part", StateValue.class);
}
