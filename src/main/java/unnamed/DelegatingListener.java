/*
 * Turns Visitor callbacks into calls on the widget held by a CachedWidget. Each visit method
 * ignores its Tween and forwards its other values to a single setter or animation call on that
 * widget. The widget is looked up through target on every call, so assigning a new target
 * redirects later callbacks.
 */
package unnamed;

public class DelegatingListener
implements Visitor {
    public CachedWidget target;

    @Override
    public void visitOffset(Tween tween, double d, double d2) {
        this.target.getWidget().setMotion(d, d2);
    }

    @Override
    public void visitIndex(Tween tween, int n) {
        this.target.getWidget().setMinimum(n);
    }

    @Override
    public void visitVelocity(Tween tween, double d, double d2, long l) {
        // The long is passed straight through as animateTo's third argument.
        this.target.getWidget().animateTo(d, d2, l);
    }

    @Override
    public void visitHeight(Tween tween, double d) {
        this.target.getWidget().setEaseFactor(d);
    }

    @Override
    public void visitCount(Tween tween, int n) {
        this.target.getWidget().setMaximum(n);
    }

    @Override
    public void visitWidth(Tween tween, double d) {
        this.target.getWidget().snapTo(d);
    }

    public DelegatingListener(CachedWidget cachedWidget) {
        this.target = cachedWidget;
    }

    @Override
    public void visitDistance(Tween tween, double d) {
        this.target.getWidget().setThreshold(d);
    }
}
