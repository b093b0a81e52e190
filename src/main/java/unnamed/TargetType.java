package unnamed;

/** Only tested with instanceof and named as a class; nothing calls a member on it. */
public interface TargetType {
}
