package unnamed;

/** Gives the category a type predicate accepts. */
public interface CategorySource {
    Object getSourceCategory();
}
