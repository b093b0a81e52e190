package unnamed;

/** Something filed under a category, which a type predicate compares by reference. */
public interface CategorizedElement {
    Object getCategory();
}
