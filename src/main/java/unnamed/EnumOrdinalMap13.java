package unnamed;

/** Only declared as a field type (CharFilter, SmoothedValue); nothing calls a member on it. */
public class EnumOrdinalMap13 {
}
