package unnamed;

/** Only declared as a field or parameter type; nothing calls a member on it. */
public class LinkedEntity {
}
