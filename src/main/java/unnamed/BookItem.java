package unnamed;

/** The plain book item. */
public class BookItem extends ActionBase {
}
