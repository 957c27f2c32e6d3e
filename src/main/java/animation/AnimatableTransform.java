/*
 * Turns a layer's parsed transform data into live keyframe animations and combines their current
 * values into an android.graphics.Matrix. The constructor creates one animation for each property
 * the data defines. addAnimationsToLayer and addUpdateListeners then connect those animations to a
 * BaseLayer and to a listener. addValueCallback attaches a LottieValueCallback to one property,
 * creating a fixed-value animation when the data had none. getMatrix builds the full transform on
 * each call, while getMatrixForRepeater builds a partial one scaled by a factor. Both methods
 * write into and return the same matrix field, and the skew step also reuses three scratch
 * matrices and one float array.
 */
package animation;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.Collections;

public final class AnimatableTransform {
	/**
	 * A field stays null when the data lacks that property, unless addValueCallback fills it
	 * later. getMatrix, getMatrixForRepeater and addUpdateListeners check for null before reading.
	 */
	public BaseKeyframeAnimation anchorPoint;
	public BaseKeyframeAnimation position;
	public BaseKeyframeAnimation scale;
	public BaseKeyframeAnimation opacity;
	/**
	 * Both getMatrix and getMatrixForRepeater reset and refill this matrix and return it directly,
	 * so a caller must use or copy the result before the next call on this object.
	 */
	public final Matrix matrix = new Matrix();
	/**
	 * These three scratch matrices serve the skew step of getMatrix. The constructor and
	 * addValueCallback create them together with skew, so they are set whenever those paths have
	 * set skew.
	 */
	public Matrix skewMatrix1;
	public Matrix skewMatrix2;
	public Matrix skewMatrix3;
	/**
	 * Holds row-major 3x3 values in the order Matrix.setValues reads them: index 0 is scale x, 1
	 * skew x, 3 skew y, 4 scale y and 8 the perspective term.
	 */
	public float[] skewValues;

	/**
	 * When true, getMatrix ignores rotation and instead turns the layer to follow the direction in
	 * which position is moving.
	 */
	public final boolean autoOrient;
	/**
	 * The skew amount is in degrees, since getMatrix converts it to radians before taking its
	 * tangent.
	 */
	public FloatKeyframeAnimation skew = null;
	/**
	 * The skew axis direction is in degrees and is read only inside the skew step; when it is
	 * null, getMatrix behaves as if it were 0, up to rounding.
	 */
	public FloatKeyframeAnimation skewAngle = null;

	public BaseKeyframeAnimation rotation = null;

	public BaseKeyframeAnimation startOpacity = null;
	public BaseKeyframeAnimation endOpacity = null;

	/**
	 * Each property present in data becomes its own animation through createAnimation(). A
	 * property missing from data leaves its field null, and so does opacity, which has no else
	 * branch and keeps its default.
	 */
	public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform data) {
		AnimatablePointValue animatablePointValue = data.anchorPoint;
		this.anchorPoint = animatablePointValue == null ? null : animatablePointValue.createAnimation();
		AnimatableValue animatablePathValue = data.position;
		this.position = animatablePathValue == null ? null : animatablePathValue.createAnimation();
		BaseAnimatableValue animatableValue = data.scale;
		this.scale = animatableValue == null ? null : animatableValue.createAnimation();
		AnimatableFloatValue animatableFloatValue = data.rotation;
		this.rotation = animatableFloatValue == null ? null : animatableFloatValue.createAnimation();
		FloatKeyframeAnimation listKeyframe;
		AnimatableFloatValue animatableFloatValue2 = data.skew;
		if (animatableFloatValue2 == null) {
			listKeyframe = null;
		} else {
			listKeyframe = animatableFloatValue2.createAnimation();
		}
		this.skew = listKeyframe;
		this.autoOrient = data.autoOrient;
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
		AnimatableFloatValue animatableFloatValue3 = data.skewAngle;
		this.skewAngle = animatableFloatValue3 == null ? null : animatableFloatValue3.createAnimation();
		BaseAnimatableValue animatableValue2 = data.opacity;
		if (animatableValue2 != null) {
			this.opacity = animatableValue2.createAnimation();
		}
		AnimatableFloatValue animatableFloatValue4 = data.startOpacity;
		if (animatableFloatValue4 != null) {
			this.startOpacity = animatableFloatValue4.createAnimation();
		} else {
			this.startOpacity = null;
		}
		AnimatableFloatValue animatableFloatValue5 = data.endOpacity;
		if (animatableFloatValue5 != null) {
			this.endOpacity = animatableFloatValue5.createAnimation();
		} else {
			this.endOpacity = null;
		}
	}

	/**
	 * Registers all nine animations with the layer. Unlike addUpdateListeners, it passes null
	 * fields through as they are. An animation that addValueCallback creates later is not
	 * registered unless this method is called again.
	 */
	public final void addAnimationsToLayer(BaseLayer baseLayer) {
		baseLayer.addAnimation(this.opacity);
		baseLayer.addAnimation(this.startOpacity);
		baseLayer.addAnimation(this.endOpacity);
		baseLayer.addAnimation(this.anchorPoint);
		baseLayer.addAnimation(this.position);
		baseLayer.addAnimation(this.scale);
		baseLayer.addAnimation(this.rotation);
		baseLayer.addAnimation(this.skew);
		baseLayer.addAnimation(this.skewAngle);
	}

	/**
	 * Subscribes the listener to each non-null animation, in the same order that
	 * addAnimationsToLayer uses.
	 */
	public final void addUpdateListeners(BaseKeyframeAnimation.AnimationListener animationListener) {
		BaseKeyframeAnimation baseKeyframeAnimation = this.opacity;
		if (baseKeyframeAnimation != null) {
			baseKeyframeAnimation.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation2 = this.startOpacity;
		if (baseKeyframeAnimation2 != null) {
			baseKeyframeAnimation2.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation3 = this.endOpacity;
		if (baseKeyframeAnimation3 != null) {
			baseKeyframeAnimation3.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation4 = this.anchorPoint;
		if (baseKeyframeAnimation4 != null) {
			baseKeyframeAnimation4.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation5 = this.position;
		if (baseKeyframeAnimation5 != null) {
			baseKeyframeAnimation5.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation6 = this.scale;
		if (baseKeyframeAnimation6 != null) {
			baseKeyframeAnimation6.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation7 = this.rotation;
		if (baseKeyframeAnimation7 != null) {
			baseKeyframeAnimation7.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation8 = this.skew;
		if (baseKeyframeAnimation8 != null) {
			baseKeyframeAnimation8.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation baseKeyframeAnimation9 = this.skewAngle;
		if (baseKeyframeAnimation9 != null) {
			baseKeyframeAnimation9.addUpdateListener(animationListener);
		}
	}

	/**
	 * Matches colorFilter by reference against the property keys. An existing animation receives
	 * the callback. A missing one is replaced by an animation that reports through the callback,
	 * with defaults of a (0,0) point, a default ScaleXY, 0 rotation, 100 start or end opacity, or
	 * a single 0 skew keyframe. Returns true when a key was handled and false otherwise.
	 */
	public final boolean addValueCallback(ColorFilter colorFilter, LottieValueCallback valueCallback) {
		if (colorFilter == LottieProperty.TRANSFORM_ANCHOR_POINT) {
			BaseKeyframeAnimation baseKeyframeAnimation = this.anchorPoint;
			if (baseKeyframeAnimation == null) {
				this.anchorPoint = new StaticKeyframe(valueCallback, new PointF());
			} else {
				baseKeyframeAnimation.setValueCallback(valueCallback);
			}
		} else if (colorFilter == LottieProperty.TRANSFORM_POSITION) {
			BaseKeyframeAnimation baseKeyframeAnimation2 = this.position;
			if (baseKeyframeAnimation2 == null) {
				this.position = new StaticKeyframe(valueCallback, new PointF());
			} else {
				baseKeyframeAnimation2.setValueCallback(valueCallback);
			}
		} else {
			// These keys apply only when position is a SplitDimensionPathKeyframeAnimation; otherwise
			// they fall through to the checks below.
			if (colorFilter == LottieProperty.TRANSFORM_POSITION_X
					&& (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
				((SplitDimensionPathKeyframeAnimation) this.position).xValueCallback = valueCallback;
				return true;
			}
			if (colorFilter == LottieProperty.TRANSFORM_POSITION_Y
					&& (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
				((SplitDimensionPathKeyframeAnimation) this.position).yValueCallback = valueCallback;
				return true;
			}
			// An X or Y key whose position is not split also arrives here and goes through the
			// remaining checks, ending at return false unless it is the same object as a later
			// key.
			if (colorFilter == LottieProperty.TRANSFORM_SCALE) {
				BaseKeyframeAnimation baseKeyframeAnimation3 = this.scale;
				if (baseKeyframeAnimation3 == null) {
					this.scale = new StaticKeyframe(valueCallback, new ScaleXY());
				} else {
					baseKeyframeAnimation3.setValueCallback(valueCallback);
				}
			} else if (colorFilter == LottieProperty.TRANSFORM_ROTATION) {
				BaseKeyframeAnimation baseKeyframeAnimation4 = this.rotation;
				if (baseKeyframeAnimation4 == null) {
					this.rotation = new StaticKeyframe(valueCallback, Float.valueOf(0.0f));
				} else {
					baseKeyframeAnimation4.setValueCallback(valueCallback);
				}
			} else if ((Object) colorFilter == Integer.valueOf(3)) {
				BaseKeyframeAnimation baseKeyframeAnimation5 = this.opacity;
				if (baseKeyframeAnimation5 == null) {
					this.opacity = new StaticKeyframe(valueCallback, 100);
				} else {
					baseKeyframeAnimation5.setValueCallback(valueCallback);
				}
			} else if (colorFilter == LottieProperty.TRANSFORM_START_OPACITY) {
				BaseKeyframeAnimation baseKeyframeAnimation6 = this.startOpacity;
				if (baseKeyframeAnimation6 == null) {
					this.startOpacity = new StaticKeyframe(valueCallback, Float.valueOf(100.0f));
				} else {
					baseKeyframeAnimation6.setValueCallback(valueCallback);
				}
			} else if (colorFilter == LottieProperty.TRANSFORM_END_OPACITY) {
				BaseKeyframeAnimation baseKeyframeAnimation7 = this.endOpacity;
				if (baseKeyframeAnimation7 == null) {
					this.endOpacity = new StaticKeyframe(valueCallback, Float.valueOf(100.0f));
				} else {
					baseKeyframeAnimation7.setValueCallback(valueCallback);
				}
			} else if (colorFilter == LottieProperty.TRANSFORM_SKEW) {
				// A missing skew is created as a single keyframe at 0 so that the callback has a
				// target, with the matrices and scratch array that drawing it needs.
				if (this.skew == null) {
					this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
					this.skewMatrix1 = new Matrix();
					this.skewMatrix2 = new Matrix();
					this.skewMatrix3 = new Matrix();
					this.skewValues = new float[9];
				}
				this.skew.setValueCallback(valueCallback);
			} else {
				if (colorFilter != LottieProperty.TRANSFORM_SKEW_ANGLE) {
					return false;
				}
				// Setting only skewAngle has no effect on the matrix until skew exists, because
				// getMatrix reads skewAngle only inside its skew step.
				if (this.skewAngle == null) {
					this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
				}
				this.skewAngle.setValueCallback(valueCallback);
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
	 * Every step pre-concatenates, so a point passes through the steps in reverse code order:
	 * subtract the anchor, scale, skew, rotate, then add position. With anchor (50,50), scale 2
	 * and position (100,100), the anchor maps to (100,100) and the point (60,50) maps to
	 * (120,100).
	 */
	public final Matrix getMatrix() {
		PointF pointF;
		Matrix matrix = this.matrix;
		matrix.reset();
		BaseKeyframeAnimation baseKeyframeAnimation = this.position;
		if (baseKeyframeAnimation != null
				&& (pointF = (PointF) baseKeyframeAnimation.getValue()) != null) {
			float f = pointF.x;
			// Zero translations, zero rotations and unit scales are skipped; the result would be
			// the same, so the skip only avoids a matrix operation.
			if (f != 0.0f || pointF.y != 0.0f) {
				matrix.preTranslate(f, pointF.y);
			}
		}
		if (this.autoOrient) {
			if (baseKeyframeAnimation != null) {
				// Orient along the path by sampling the position slightly ahead
				float f2 = baseKeyframeAnimation.progress;
				PointF pointF2 = (PointF) baseKeyframeAnimation.getValue();
				float f3 = pointF2.x;
				float f4 = pointF2.y;
				// The progress is restored right after sampling, leaving the animation on its
				// original frame. For a path heading from (0,0) toward (1,1), the rotation is
				// atan2(1,1), which is 45 degrees.
				baseKeyframeAnimation.setProgress(0.0001f + f2);
				PointF pointF3 = (PointF) baseKeyframeAnimation.getValue();
				baseKeyframeAnimation.setProgress(f2);
				matrix.preRotate((float) Math.toDegrees(Math.atan2(pointF3.y - f4, pointF3.x - f3)));
			}
		} else {
			BaseKeyframeAnimation baseKeyframeAnimation2 = this.rotation;
			if (baseKeyframeAnimation2 != null) {
				// A StaticKeyframe yields a boxed Float, while any other rotation is assumed to be
				// a FloatKeyframeAnimation.
				float floatValue = baseKeyframeAnimation2 instanceof StaticKeyframe
						? ((Float) baseKeyframeAnimation2.getValue()).floatValue()
						: ((FloatKeyframeAnimation) baseKeyframeAnimation2).getFloatValue();
				if (floatValue != 0.0f) {
					matrix.preRotate(floatValue);
				}
			}
		}
		FloatKeyframeAnimation listKeyframe = this.skew;
		if (listKeyframe != null) {
			FloatKeyframeAnimation listKeyframe2 = this.skewAngle;
			// cos and sin are taken of (90 minus skewAngle). When skewAngle is null they default
			// to 0 and 1, which matches skewAngle 0 up to rounding.
			float cos = listKeyframe2 == null ? 0.0f
					: (float) Math.cos(Math.toRadians(-listKeyframe2.getFloatValue() + 90.0f));
			FloatKeyframeAnimation listKeyframe3 = this.skewAngle;
			float sin = listKeyframe3 == null ? 1.0f
					: (float) Math.sin(Math.toRadians(-listKeyframe3.getFloatValue() + 90.0f));
			// The shear factor is tan of the skew; for a skew of 45 degrees it is 1.
			float tan = (float) Math
					.tan(Math.toRadians(listKeyframe.getFloatValue()));
			// Zeroing the array before each fill leaves unset entries, such as the translations,
			// at 0 instead of carrying them over from the previous matrix.
			resetSkewValues();
			float[] fArr = this.skewValues;
			fArr[0] = cos;
			fArr[1] = sin;
			float f5 = -sin;
			fArr[3] = f5;
			fArr[4] = cos;
			fArr[8] = 1.0f;
			Matrix matrix2 = this.skewMatrix1;
			// skewMatrix1 rotates by minus (90 minus skewAngle) degrees, skewMatrix2 shears y by
			// tan times x, and skewMatrix3 rotates back. Their product shears along the axis that
			// skewAngle sets.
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
			// After these two calls skewMatrix3 holds skewMatrix3 times skewMatrix2 times
			// skewMatrix1, so a point is rotated, sheared and rotated back; skewMatrix2 is
			// overwritten with its partial product along the way.
			matrix3.preConcat(matrix2);
			matrix4.preConcat(matrix3);
			matrix.preConcat(matrix4);
		}
		BaseKeyframeAnimation baseKeyframeAnimation3 = this.scale;
		if (baseKeyframeAnimation3 != null) {
			ScaleXY scaleXY = (ScaleXY) baseKeyframeAnimation3.getValue();
			if (scaleXY != null) {
				float f6 = scaleXY.getScaleX();
				if (f6 != 1.0f || scaleXY.getScaleY() != 1.0f) {
					matrix.preScale(f6, scaleXY.getScaleY());
				}
			}
		}
		BaseKeyframeAnimation baseKeyframeAnimation4 = this.anchorPoint;
		if (baseKeyframeAnimation4 != null) {
			PointF pointF2 = (PointF) baseKeyframeAnimation4.getValue();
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
	 * Uses only position, scale and rotation, each raised to the amount f: translation is
	 * multiplied by f, scale is raised to the power f, and rotation is multiplied by f around the
	 * anchor point, or around the origin when there is no anchor. With position (10,0), scale 2
	 * and f = 3, the result translates by 30 and scales by 8.
	 */
	public final Matrix getMatrixForRepeater(float f) {
		PointF pointF = null;
		BaseKeyframeAnimation baseKeyframeAnimation = this.position;
		PointF pointF2 = baseKeyframeAnimation == null ? null : (PointF) baseKeyframeAnimation.getValue();
		BaseKeyframeAnimation baseKeyframeAnimation2 = this.scale;
		ScaleXY scaleXY = baseKeyframeAnimation2 == null ? null : (ScaleXY) baseKeyframeAnimation2.getValue();
		Matrix matrix = this.matrix;
		matrix.reset();
		if (pointF2 != null) {
			matrix.preTranslate(pointF2.x * f, pointF2.y * f);
		}
		if (scaleXY != null) {
			double d = f;
			matrix.preScale((float) Math.pow(scaleXY.getScaleX(), d), (float) Math.pow(scaleXY.getScaleY(), d));
		}
		BaseKeyframeAnimation baseKeyframeAnimation3 = this.rotation;
		if (baseKeyframeAnimation3 != null) {
			// Unlike getMatrix, this reads rotation through getValue() as a Float for every kind
			// of rotation animation.
			float floatValue = ((Float) baseKeyframeAnimation3.getValue()).floatValue();
			BaseKeyframeAnimation baseKeyframeAnimation4 = this.anchorPoint;
			if (baseKeyframeAnimation4 != null) {
				pointF = (PointF) baseKeyframeAnimation4.getValue();
			}
			matrix.preRotate(floatValue * f, pointF == null ? 0.0f : pointF.x, pointF != null ? pointF.y : 0.0f);
		}
		return matrix;
	}
}
