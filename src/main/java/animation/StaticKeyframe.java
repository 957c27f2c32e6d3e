package animation;

import java.util.Collections;

import animation.e;

/**
 * An animation that has no keyframes and always reports the value produced by its callback.
 */
public final class StaticKeyframe extends e {
	public final Object staticValue;

	public StaticKeyframe(b1.e valueCallback, Object obj) {
		// The empty list means progress never selects a keyframe, so every value comes from e().
		super(Collections.emptyList());
		j(valueCallback);
		this.staticValue = obj;
	}

	@Override
	public final float b() {
		return 1.0f;
	}

	/**
	 * Passes the fixed value as both start and end, at the current progress.
	 */
	@Override
	public final Object e() {
		return this.e.f(0.0f, 0.0f, this.staticValue, this.staticValue,
				this.d, this.d, this.d);
	}

	@Override
	public final Object f(t1.a_2 keyframe, float f) {
		return e();
	}

	@Override
	public final void h() {
		// Skips notification when no callback has been set.
		if (this.e != null) {
			super.h();
		}
	}

	@Override
	public final void i(float f) {
		this.d = f;
	}
}
