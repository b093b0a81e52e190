package unnamed;

/** Only declared as a field type (the enum property's serializer); nothing calls a member on it. */
public class ValueSerializer {
}
