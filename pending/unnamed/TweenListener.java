package unnamed;

/** Told by a Tween (the world border) each time one of its parameters is set. */
public interface TweenListener {
    void visitCount(Tween tween, int count);

    void visitWidth(Tween tween, double width);

    void visitThreshold(Tween tween, double threshold);

    void visitVelocity(Tween tween, double from, double to, long duration);

    void visitOffset(Tween tween, double x, double z);

    void visitIndex(Tween tween, int index);

    void visitEaseFactor(Tween tween, double easeFactor);
}
