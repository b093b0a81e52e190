package unnamed;

/**
 * How a request ended; callers name the two results in capitals or in lower case.
 */
public enum ParentNode {
    SUCCESS,
    FAILURE;

    public static final ParentNode success = SUCCESS;
    public static final ParentNode failure = FAILURE;
}
