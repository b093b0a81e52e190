package unnamed;

/** The wood kind property of the log block (ShapedBlock3) under the name the cocoa beans read it by. */
public class PlankBlock {
    public static NamedEnumMap variantKey = ShapedBlock3.propertyKey;
}
