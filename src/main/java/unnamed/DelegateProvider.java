package unnamed;

/**
 * The evaluator that DelegatingInputHandler (the birch leaves' tint) hands its work to: a resource
 * pack's birch colormap; while none is loaded, the handler is ready and answers with the fixed birch
 * colour.
 */
public class DelegateProvider {
    public static Evaluator getDelegate() {
        return ColorConfig.getBirchColors();
    }
}
