package unnamed;

/**
 * Holds the evaluator that DelegatingInputHandler hands its work to; while none is set, the
 * handler is ready and answers with its own fallback.
 */
public class DelegateProvider {
    public static Evaluator delegate;

    public static Evaluator getDelegate() {
        return delegate;
    }
}
