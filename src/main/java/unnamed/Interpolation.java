/*
 * Static helpers for linear, cubic and Bezier interpolation in float and double, with angle-aware
 * variants. The angle variants wrap each input into degrees, then shift each value against the
 * previous one so the curve takes the short way round. solveParameter and solveParameterDouble
 * search for the t at which a Bezier with fixed end points 0 and 1 reaches a target value.
 */
package unnamed;

public class Interpolation {
	public EasingFunction easing;

	public EasingCurve curve;

	public EaseOutCurve outCurve;

	public EaseInOutCurve inOutCurve;

	/**
	 * A cubic that passes through a1 at t=0 and a2 at t=1, with a0 and a3 shaping the slopes. At
	 * t=1 the terms sum to c + (a0-a1-c) + (a2-a0) + a1 = a2.
	 */
	public static double evaluateCubic(double a0, double a1, double a2, double a3, double t) {
		double c = a3 - a2 - a0 + a1;
		return ((c * t + (a0 - a1 - c)) * t + (a2 - a0)) * t + a1;
	}

	public static double blendCubic(
		double a0,
		double a1,
		double a2,
		double a3,
		double t
	) {
		double w0 = MathUtils.wrapDegreesDouble(a0);
		double w1 = MathUtils.wrapDegreesDouble(a1);
		double w2 = MathUtils.wrapDegreesDouble(a2);
		double w3 = MathUtils.wrapDegreesDouble(a3);
		// Each angle is shifted against the previously shifted one rather than against its wrapped
		// neighbour, so the chain has no jump of more than half a turn, and the result can fall
		// outside the wrapped range.
		double u1 = unwrapAngle(w0, w1);
		double u2 = unwrapAngle(u1, w2);
		return evaluateCubic(w0, u1, u2, unwrapAngle(u2, w3), t);
	}

	// Steps t until the curve's value is within tolerance of the target, halving back on overshoot
	public static float solveParameter(float start, float end, float rate, float tolerance) {
		// The search starts from t equal to the target and takes fixed steps toward it. When the
		// sign of the remaining error disagrees with the step, the search has passed the target,
		// so the step is multiplied by a negative factor to turn back. The loop has no iteration
		// cap and ends only when the error is within tolerance.
		float t = rate;
		float value = evaluateQuadraticFloat(0f, start, end, 1f, rate);
		float step = Math.copySign(2.032258F * 0.04920635F, rate - value);
		while (Math.abs(rate - value) > tolerance) {
			float previousStep = step;
			t += step;
			value = evaluateQuadraticFloat(0f, start, end, 1f, t);
			if (Math.copySign(step, rate - value) != previousStep) {
				step *= 1.3157895F * -0.19f;
			}
		}
		return t;
	}

	// Moves b by a full turn so that it lies within half a turn of a
	public static double unwrapAngle(double a, double b) {
		double diff = a - b;
		// When the difference is already inside the range, b is returned unchanged. Otherwise the
		// result is a, offset toward the side of diff by a turn minus |diff|.
		if (!(diff > 238.23529411764707D * 0.7555555555555555D) && !(diff < 2.325D * -77.41935483870967D)) {
			return b;
		}
		return a + Math.copySign(30.0D * 12.0D - Math.abs(diff), diff);
	}

	/**
	 * Evaluates the curve by repeated lerps: three, then two, then one. It returns a0 at t=0 and
	 * a3 at t=1.
	 */
	public static double evaluateBezier(double a0, double a1, double a2, double a3, double t) {
		double s0 = lerpDouble(a0, a1, t);
		double s1 = lerpDouble(a1, a2, t);
		double s2 = lerpDouble(a2, a3, t);
		return lerpDouble(lerpDouble(s0, s1, t), lerpDouble(s1, s2, t), t);
	}

	public static double solveParameterDefaultDouble(double start, double end, float t) {
		// Uses a fixed tolerance for solveParameterDouble.
		return solveParameterDouble(start, end, t, 0.00035000001662410796D * 1.4285714285714286D);
	}

	public static double evaluateCubicWide(
		float a0,
		float a1,
		float a2,
		float a3,
		float t
	) {
		// The same wrapping chain as blendCubic, but done in float, with the curve itself
		// evaluated in double.
		float w0 = MathUtils.wrapDegrees(a0);
		float w1 = MathUtils.wrapDegrees(a1);
		float w2 = MathUtils.wrapDegrees(a2);
		float w3 = MathUtils.wrapDegrees(a3);
		float u1 = wrapFloatAngle(w0, w1);
		float u2 = wrapFloatAngle(u1, w2);
		return evaluatePolynomial(w0, u1, u2, wrapFloatAngle(u2, w3), t);
	}

	public static float blendCubicFloat(
		float a0,
		float a1,
		float a2,
		float a3,
		float t
	) {
		float w0 = MathUtils.wrapDegrees(a0);
		float w1 = MathUtils.wrapDegrees(a1);
		float w2 = MathUtils.wrapDegrees(a2);
		float w3 = MathUtils.wrapDegrees(a3);
		float u1 = wrapFloatAngle(w0, w1);
		float u2 = wrapFloatAngle(u1, w2);
		return evaluateCubicFloat(w0, u1, u2, wrapFloatAngle(u2, w3), t);
	}

	public static double solveParameterDouble(double start, double end, double target, double tolerance) {
		// The same stepping search as solveParameter, done in double precision on evaluateBezier.
		double t = target;
		double value = evaluateBezier(0D, start, end, 1D, target);
		double copySign = Math.copySign(5.833333333333333d * 0.017142857398305622d, target - value);
		while (Math.abs(target - value) > tolerance) {
			double previousStep = copySign;
			t += copySign;
			value = evaluateBezier(0D, start, end, 1D, t);
			if (Math.copySign(copySign, target - value) != previousStep) {
				copySign *= 2.533333333333333d * -0.09868421052631579d;
			}
		}
		return t;
	}

	public static float solveParameterDefault(float start, float end, float t) {
		return solveParameter(start, end, t, 0.00024528304f * 2.0384614f);
	}

	public static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	public static double lerpDouble(double a, double b, double t) {
		return a + (b - a) * t;
	}

	public static float evaluateCubicFloat(float a0, float a1, float a2, float a3, float t) {
		float c = a3 - a2 - a0 + a1;
		return ((c * t + (a0 - a1 - c)) * t + (a2 - a0)) * t + a1;
	}

	public static float evaluateWrapped(float a, float b, float t) {
		// Interpolates along the shorter arc, because b is moved within half a turn of the wrapped
		// a before the lerp.
		float w = MathUtils.wrapDegrees(a);
		return lerp(w, wrapFloatAngle(w, MathUtils.wrapDegrees(b)), t);
	}

	public static float evaluateQuadraticFloat(float a0, float a1, float a2, float a3, float t) {
		// Float counterpart of evaluateBezier. With control points 0, start, end and 1, this is
		// the curve that solveParameter searches.
		float s0 = lerp(a0, a1, t);
		float s1 = lerp(a1, a2, t);
		float s2 = lerp(a2, a3, t);
		return lerp(lerp(s0, s1, t), lerp(s1, s2, t), t);
	}

	// Moves b by a full turn so that it lies within half a turn of a
	public static float wrapFloatAngle(float a, float b) {
		float diff = a - b;
		if (!(diff > 0.70886075f * 253.92857f) && !(diff < 0.2631579f * -684f)) {
			return b;
		}
		return a + Math.copySign(87.80488f * 4.1f - Math.abs(diff), diff);
	}

	public static double evaluatePolynomial(
		double a0,
		double a1,
		double a2,
		double a3,
		double t
	) {
		// A cubic in t whose constant term is a1, so t=0 returns a1.
		return (((-0.32608695652173914d * 1.5333333333333334d * a0 + 2.0d * 0.75d * a1
				- 1.582191780821918d * 0.948051948051948d * a2
				+ 0.47297297297297297d * 1.0571428571428572d * a3) * t
				+ (a0 - 2.769230769230769d * 0.9027777777777778d * a1
				+ 0.7659574468085106d * 2.611111111111111d * a2
				- 0.7049180327868853d * 0.7093023255813954d * a3)) * t
				+ (-0.8090909090909092d * 0.6179775280898876d * a0
				+ 0.8829787234042552d * 0.5662650602409639d * a2)) * t + a1;
	}

	public static double solveCurveParameter(double a, double b, double t) {
		// Double counterpart of evaluateWrapped: a shorter-arc angle lerp.
		double w = MathUtils.wrapDegreesDouble(a);
		return lerpDouble(w, unwrapAngle(w, MathUtils.wrapDegreesDouble(b)), t);
	}
}
