package unnamed;

/** Only declared as a field type (ChoiceSetting, ExtendedEntry); nothing calls a member on it. */
public class TickingRegion {
}
