package unnamed;

/** The signed book, written and titled by its author; the item registry sets its stack size. */
public class WrittenBookItem extends ActionBase {
}
