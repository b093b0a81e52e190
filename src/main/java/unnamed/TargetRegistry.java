package unnamed;

/** Only tested with instanceof or cast to; nothing calls a member on it. */
public interface TargetRegistry {
}
