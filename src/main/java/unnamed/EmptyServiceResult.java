package unnamed;

/** The result the stub service makes for a mob: it holds nothing. */
public class EmptyServiceResult implements ServiceResult {
}
