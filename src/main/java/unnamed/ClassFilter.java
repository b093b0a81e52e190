package unnamed;

/** Accepts or refuses a host by its name (null for an unnamed host). */
public interface ClassFilter {
    boolean matches(String name);
}
