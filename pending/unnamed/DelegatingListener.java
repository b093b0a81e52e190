package unnamed;

public class DelegatingListener
implements Visitor {
    public CachedWidget target;

    @Override
    public void visitOffset(Tween tween, double d, double d2) {
        // Each call fetches the widget again from target. The tween argument is ignored in every
        // method.
        this.target.getWidget().setOffset(d, d2);
    }

    @Override
    public void visitIndex(Tween tween, int n) {
        this.target.getWidget().setIndex(n);
    }

    @Override
    public void visitVelocity(Tween tween, double d, double d2, long l) {
        this.target.getWidget().setVelocity(d, d2, l);
    }

    @Override
    public void visitHeight(Tween tween, double d) {
        this.target.getWidget().setHeight(d);
    }

    @Override
    public void visitCount(Tween tween, int n) {
        this.target.getWidget().setCount(n);
    }

    @Override
    public void visitWidth(Tween tween, double d) {
        this.target.getWidget().setWidth(d);
    }

    /**
     * Every visit method dereferences this target.
     */
    public DelegatingListener(CachedWidget cachedWidget) {
        this.target = cachedWidget;
    }

    @Override
    public void visitDistance(Tween tween, double d) {
        this.target.getWidget().setDistance(d);
    }
}
