package unnamed;

/** The kind of a size's holder field (Dimensions.sizeHolder), which nothing reads. */
public class SizeHolder {
}
