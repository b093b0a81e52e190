package unnamed;

/** Only named in an implements or extends clause; it declares nothing. */
public interface FilterBase {
}
