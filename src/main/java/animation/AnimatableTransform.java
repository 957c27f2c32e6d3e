package animation;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import g1.y_2;
import animation.e;
import animation.i_2;
import animation.o_2;

import java.util.Collections;

/**
 * Holds one layer's transform animations and composes them into a matrix. Any part left null is
 * skipped, so a missing part acts as identity.
 */
public final class AnimatableTransform {
	public e anchorPoint;
	public e position;
	public e scale;
	public e opacity;
	public final Matrix matrix = new Matrix();
	public Matrix skewMatrix1;
	public Matrix skewMatrix2;
	public Matrix skewMatrix3;
	public float[] skewValues;

	public final boolean autoOrient;
	public i_2 skew = null;
	public i_2 skewAngle = null;

	public e rotation = null;

	public e startOpacity = null;
	public e endOpacity = null;

	/**
	 * Each part is built only if the source holds it; the skew matrices and scratch array exist
	 * only when skew does.
	 */
	public AnimatableTransform(m1.d_2 data) {
		R0.j_2 animatablePointValue = data.a;
		this.anchorPoint = animatablePointValue == null ? null : animatablePointValue.e();
		m1.e animatablePathValue = data.b;
		this.position = animatablePathValue == null ? null : animatablePathValue.e();
		m1.a_2 animatableValue = data.c;
		this.scale = animatableValue == null ? null : animatableValue.e();
		m1.b_2 animatableFloatValue = data.d;
		this.rotation = animatableFloatValue == null ? null : animatableFloatValue.e();
		i_2 listKeyframe;
		m1.b_2 animatableFloatValue2 = data.f;
		if (animatableFloatValue2 == null) {
			listKeyframe = null;
		} else {
			listKeyframe = animatableFloatValue2.e();
		}
		this.skew = listKeyframe;
		this.autoOrient = data.j;
		// The skew matrices are only needed when a skew animation exists
		if (listKeyframe != null) {
			this.skewMatrix1 = new Matrix();
			this.skewMatrix2 = new Matrix();
			this.skewMatrix3 = new Matrix();
			this.skewValues = new float[9];
		} else {
			this.skewMatrix1 = null;
			this.skewMatrix2 = null;
			this.skewMatrix3 = null;
			this.skewValues = null;
		}
		m1.b_2 animatableFloatValue3 = data.g;
		this.skewAngle = animatableFloatValue3 == null ? null : animatableFloatValue3.e();
		m1.a_2 animatableValue2 = data.e;
		if (animatableValue2 != null) {
			this.opacity = animatableValue2.e();
		}
		m1.b_2 animatableFloatValue4 = data.h;
		if (animatableFloatValue4 != null) {
			this.startOpacity = animatableFloatValue4.e();
		} else {
			this.startOpacity = null;
		}
		m1.b_2 animatableFloatValue5 = data.i;
		if (animatableFloatValue5 != null) {
			this.endOpacity = animatableFloatValue5.e();
		} else {
			this.endOpacity = null;
		}
	}

	/**
	 * Registers every part with the layer; null parts are passed through as they are.
	 */
	public final void addAnimationsToLayer(o1.b_2 baseLayer) {
		baseLayer.d(this.opacity);
		baseLayer.d(this.startOpacity);
		baseLayer.d(this.endOpacity);
		baseLayer.d(this.anchorPoint);
		baseLayer.d(this.position);
		baseLayer.d(this.scale);
		baseLayer.d(this.rotation);
		baseLayer.d(this.skew);
		baseLayer.d(this.skewAngle);
	}

	/**
	 * Attaches one listener to each non-null part so that a change in any of them reaches the same
	 * listener.
	 */
	public final void addUpdateListeners(j1.a_2 animationListener) {
		e baseKeyframeAnimation = this.opacity;
		if (baseKeyframeAnimation != null) {
			baseKeyframeAnimation.a(animationListener);
		}
		e baseKeyframeAnimation2 = this.startOpacity;
		if (baseKeyframeAnimation2 != null) {
			baseKeyframeAnimation2.a(animationListener);
		}
		e baseKeyframeAnimation3 = this.endOpacity;
		if (baseKeyframeAnimation3 != null) {
			baseKeyframeAnimation3.a(animationListener);
		}
		e baseKeyframeAnimation4 = this.anchorPoint;
		if (baseKeyframeAnimation4 != null) {
			baseKeyframeAnimation4.a(animationListener);
		}
		e baseKeyframeAnimation5 = this.position;
		if (baseKeyframeAnimation5 != null) {
			baseKeyframeAnimation5.a(animationListener);
		}
		e baseKeyframeAnimation6 = this.scale;
		if (baseKeyframeAnimation6 != null) {
			baseKeyframeAnimation6.a(animationListener);
		}
		e baseKeyframeAnimation7 = this.rotation;
		if (baseKeyframeAnimation7 != null) {
			baseKeyframeAnimation7.a(animationListener);
		}
		e baseKeyframeAnimation8 = this.skew;
		if (baseKeyframeAnimation8 != null) {
			baseKeyframeAnimation8.a(animationListener);
		}
		e baseKeyframeAnimation9 = this.skewAngle;
		if (baseKeyframeAnimation9 != null) {
			baseKeyframeAnimation9.a(animationListener);
		}
	}

	/**
	 * Returns true when the key names a transform part; a missing part is created as a
	 * StaticKeyframe that takes its value from the callback.
	 */
	public final boolean addValueCallback(ColorFilter colorFilter, b1.e valueCallback) {
		if (colorFilter == y_2.a) {
			e baseKeyframeAnimation = this.anchorPoint;
			if (baseKeyframeAnimation == null) {
				this.anchorPoint = new StaticKeyframe(valueCallback, new PointF());
			} else {
				baseKeyframeAnimation.j(valueCallback);
			}
		} else if (colorFilter == y_2.b) {
			e baseKeyframeAnimation2 = this.position;
			if (baseKeyframeAnimation2 == null) {
				this.position = new StaticKeyframe(valueCallback, new PointF());
			} else {
				baseKeyframeAnimation2.j(valueCallback);
			}
		} else {
			// These keys apply only when position is an o_2; otherwise they fall through to the
			// checks below.
			if (colorFilter == y_2.c
					&& (this.position instanceof o_2)) {
				((o_2) this.position).m = valueCallback;
				return true;
			}
			if (colorFilter == y_2.d
					&& (this.position instanceof o_2)) {
				((o_2) this.position).n = valueCallback;
				return true;
			}
			if (colorFilter == y_2.j) {
				e baseKeyframeAnimation3 = this.scale;
				if (baseKeyframeAnimation3 == null) {
					this.scale = new StaticKeyframe(valueCallback, new t1.c_2());
				} else {
					baseKeyframeAnimation3.j(valueCallback);
				}
			} else if (colorFilter == y_2.k) {
				e baseKeyframeAnimation4 = this.rotation;
				if (baseKeyframeAnimation4 == null) {
					this.rotation = new StaticKeyframe(valueCallback, Float.valueOf(0.0f));
				} else {
					baseKeyframeAnimation4.j(valueCallback);
				}
			} else if ((Object) colorFilter == Integer.valueOf(3)) {
				e baseKeyframeAnimation5 = this.opacity;
				if (baseKeyframeAnimation5 == null) {
					// The default opacity is 100, an Integer, while start and end opacity default
					// to the Float 100.0f.
					this.opacity = new StaticKeyframe(valueCallback, 100);
				} else {
					baseKeyframeAnimation5.j(valueCallback);
				}
			} else if (colorFilter == y_2.x) {
				e baseKeyframeAnimation6 = this.startOpacity;
				if (baseKeyframeAnimation6 == null) {
					this.startOpacity = new StaticKeyframe(valueCallback, Float.valueOf(100.0f));
				} else {
					baseKeyframeAnimation6.j(valueCallback);
				}
			} else if (colorFilter == y_2.y) {
				e baseKeyframeAnimation7 = this.endOpacity;
				if (baseKeyframeAnimation7 == null) {
					this.endOpacity = new StaticKeyframe(valueCallback, Float.valueOf(100.0f));
				} else {
					baseKeyframeAnimation7.j(valueCallback);
				}
			} else if (colorFilter == y_2.l) {
				// A missing skew is created as a single keyframe at 0 so that the callback has a
				// target, with the matrices and scratch array that drawing it needs.
				if (this.skew == null) {
					this.skew = new i_2(Collections.singletonList(new t1.a_2(Float.valueOf(0.0f))));
					this.skewMatrix1 = new Matrix();
					this.skewMatrix2 = new Matrix();
					this.skewMatrix3 = new Matrix();
					this.skewValues = new float[9];
				}
				this.skew.j(valueCallback);
			} else {
				// An unknown key returns false and leaves every part unchanged.
				if (colorFilter != y_2.m) {
					return false;
				}
				if (this.skewAngle == null) {
					this.skewAngle = new i_2(Collections.singletonList(new t1.a_2(Float.valueOf(0.0f))));
				}
				this.skewAngle.j(valueCallback);
			}
		}
		return true;
	}

	/**
	 * Clears the shared 3x3 scratch array; it exists whenever skew does.
	 */
	public final void resetSkewValues() {
		for (int i = 0; i < 9; i++) {
			this.skewValues[i] = 0.0f;
		}
	}

	/**
	 * Reuses one Matrix and resets it on every call, so callers must copy the result before
	 * calling again. The pre-ops make the effective order anchor, then scale, skew, rotation and
	 * position.
	 */
	public final Matrix getMatrix() {
		PointF pointF;
		Matrix matrix = this.matrix;
		matrix.reset();
		e baseKeyframeAnimation = this.position;
		if (baseKeyframeAnimation != null
				&& (pointF = (PointF) baseKeyframeAnimation.e()) != null) {
			float f = pointF.x;
			// A zero translation is skipped to avoid a needless matrix operation; the same applies
			// to rotation 0 and scale 1.
			if (f != 0.0f || pointF.y != 0.0f) {
				matrix.preTranslate(f, pointF.y);
			}
		}
		if (this.autoOrient) {
			if (baseKeyframeAnimation != null) {
				// Orient along the path by sampling the position slightly ahead
				float f2 = baseKeyframeAnimation.d;
				PointF pointF2 = (PointF) baseKeyframeAnimation.e();
				float f3 = pointF2.x;
				float f4 = pointF2.y;
				// Samples the position 0.0001 of progress ahead, then restores the real progress
				// so the animation state is left unchanged.
				baseKeyframeAnimation.i(0.0001f + f2);
				PointF pointF3 = (PointF) baseKeyframeAnimation.e();
				baseKeyframeAnimation.i(f2);
				// The heading comes from atan2 of the step, for example dx=1, dy=1 gives 45
				// degrees.
				matrix.preRotate((float) Math.toDegrees(Math.atan2(pointF3.y - f4, pointF3.x - f3)));
			}
		} else {
			e baseKeyframeAnimation2 = this.rotation;
			if (baseKeyframeAnimation2 != null) {
				// A StaticKeyframe yields a boxed Float, while any other rotation is assumed to be
				// an i_2.
				float floatValue = baseKeyframeAnimation2 instanceof StaticKeyframe
						? ((Float) baseKeyframeAnimation2.e()).floatValue()
						: ((i_2) baseKeyframeAnimation2).k();
				if (floatValue != 0.0f) {
					matrix.preRotate(floatValue);
				}
			}
		}
		i_2 listKeyframe = this.skew;
		if (listKeyframe != null) {
			i_2 listKeyframe2 = this.skewAngle;
			// With no skew angle, cos=0 and sin=1, which matches an angle of 0 because cos(90°)=0
			// and sin(90°)=1.
			float cos = listKeyframe2 == null ? 0.0f
					: (float) Math.cos(Math.toRadians(-listKeyframe2.k() + 90.0f));
			i_2 listKeyframe3 = this.skewAngle;
			float sin = listKeyframe3 == null ? 1.0f
					: (float) Math.sin(Math.toRadians(-listKeyframe3.k() + 90.0f));
			// The skew amount becomes a shear of tan(skew), for example 45 degrees gives a factor
			// of 1.
			float tan = (float) Math
					.tan(Math.toRadians(listKeyframe.k()));
			resetSkewValues();
			float[] fArr = this.skewValues;
			fArr[0] = cos;
			fArr[1] = sin;
			float f5 = -sin;
			fArr[3] = f5;
			fArr[4] = cos;
			fArr[8] = 1.0f;
			Matrix matrix2 = this.skewMatrix1;
			matrix2.setValues(fArr);
			resetSkewValues();
			fArr[0] = 1.0f;
			fArr[3] = tan;
			fArr[4] = 1.0f;
			fArr[8] = 1.0f;
			Matrix matrix3 = this.skewMatrix2;
			matrix3.setValues(fArr);
			resetSkewValues();
			fArr[0] = cos;
			fArr[1] = f5;
			fArr[3] = sin;
			fArr[4] = cos;
			fArr[8] = 1.0f;
			Matrix matrix4 = this.skewMatrix3;
			matrix4.setValues(fArr);
			// Builds rotate, then shear, then inverse rotate, so the shear acts along the
			// skew-angle axis.
			matrix3.preConcat(matrix2);
			matrix4.preConcat(matrix3);
			matrix.preConcat(matrix4);
		}
		e baseKeyframeAnimation3 = this.scale;
		if (baseKeyframeAnimation3 != null) {
			t1.c_2 scaleXY = (t1.c_2) baseKeyframeAnimation3.e();
			if (scaleXY != null) {
				float f6 = scaleXY.a;
				if (f6 != 1.0f || scaleXY.b != 1.0f) {
					matrix.preScale(f6, scaleXY.b);
				}
			}
		}
		e baseKeyframeAnimation4 = this.anchorPoint;
		if (baseKeyframeAnimation4 != null) {
			PointF pointF2 = (PointF) baseKeyframeAnimation4.e();
			if (pointF2 != null) {
				float f7 = pointF2.x;
				if (f7 != 0.0f || pointF2.y != 0.0f) {
					matrix.preTranslate(-f7, -pointF2.y);
				}
			}
		}
		return matrix;
	}

	/**
	 * Scales the transform by copy index f: translation and rotation grow linearly, while scale
	 * compounds as scale^f, for example 2^3 = 8. It shares and resets the same Matrix as
	 * getMatrix.
	 */
	public final Matrix getMatrixForRepeater(float f) {
		PointF pointF = null;
		e baseKeyframeAnimation = this.position;
		PointF pointF2 = baseKeyframeAnimation == null ? null : (PointF) baseKeyframeAnimation.e();
		e baseKeyframeAnimation2 = this.scale;
		t1.c_2 scaleXY = baseKeyframeAnimation2 == null ? null : (t1.c_2) baseKeyframeAnimation2.e();
		Matrix matrix = this.matrix;
		matrix.reset();
		if (pointF2 != null) {
			matrix.preTranslate(pointF2.x * f, pointF2.y * f);
		}
		if (scaleXY != null) {
			double d = f;
			matrix.preScale((float) Math.pow(scaleXY.a, d), (float) Math.pow(scaleXY.b, d));
		}
		e baseKeyframeAnimation3 = this.rotation;
		if (baseKeyframeAnimation3 != null) {
			float floatValue = ((Float) baseKeyframeAnimation3.e()).floatValue();
			e baseKeyframeAnimation4 = this.anchorPoint;
			if (baseKeyframeAnimation4 != null) {
				pointF = (PointF) baseKeyframeAnimation4.e();
			}
			// Rotation pivots around the anchor point, or around the origin when there is no
			// anchor.
			matrix.preRotate(floatValue * f, pointF == null ? 0.0f : pointF.x, pointF != null ? pointF.y : 0.0f);
		}
		return matrix;
	}
}
