/*
 * Result sink of DEFAULT type; both fields start null.
 */
package unnamed;

public class DefaultResultSink extends ResultSink {

    public ActiveEffect effect;
    public BaseScreen screen;

    public DefaultResultSink() {
        super(ResultSinkType.DEFAULT);
    }
}
