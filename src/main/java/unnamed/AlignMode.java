package unnamed;

/** How a keyframe's value moves towards the next keyframe's. */
public enum AlignMode {
    LINEAR {
        @Override
        public float interpolate(Keyframe from, float t, Keyframe to) {
            return Keyframe.lerp(from.heightValue, to.heightValue, t);
        }
    },
    STEP {
        @Override
        public float interpolate(Keyframe from, float t, Keyframe to) {
            // Holds the value until the next keyframe is reached.
            return t < 1.0F ? from.heightValue : to.heightValue;
        }
    },
    BEZIER {
        @Override
        public float interpolate(Keyframe from, float t, Keyframe to) {
            // Cubic curve: the first keyframe's y value is its outgoing handle, the next one's
            // width value its incoming handle, both as offsets from the keyframe's own value.
            float p0 = from.heightValue;
            float p1 = from.heightValue + from.yValue;
            float p2 = to.heightValue + to.widthValue;
            float p3 = to.heightValue;
            return (float) Interpolation.evaluateBezier(p0, p1, p2, p3, t);
        }
    };

    public abstract float interpolate(Keyframe from, float t, Keyframe to);
}
