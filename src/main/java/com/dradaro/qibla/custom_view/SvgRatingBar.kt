/*
 * Rebuilds the rating bar's progress drawable at construction so each star image becomes a rounded
 * shape filled by a repeating bitmap shader. Vector layers are rasterized first. The progress and
 * secondary-progress layers are wrapped in horizontal clip drawables, so their fill can show only
 * part of the width. The first bitmap met is kept, and onMeasure sizes the width to that bitmap's
 * width times numStars.
 */
package com.dradaro.qibla.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradaro.qibla.R

// R.attr.svgRatingBarStyle is the default style attribute passed to the rating bar
class SvgRatingBar(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatRatingBar(context, attrs, R.attr.svgRatingBarStyle) {
    /**
     * There are eight radii of 5, an x/y pair for each corner; the null inset gives a solid shape.
     */
    @JvmField
    val cornerShape = RoundRectShape(FloatArray(8) { 5f }, null, null)
    @JvmField
    var shaderBitmap: Bitmap? = null
    init {
        // The cast succeeds when the theme's progress drawable is a LayerDrawable, because that
        // branch returns a new LayerDrawable; otherwise it throws.
        progressDrawable = toShapedDrawable(progressDrawable, false) as LayerDrawable
    }
    /**
     * Works recursively: a wrapper gets its inner drawable replaced in place, a layer list is
     * rebuilt, a vector is rasterized and handled as a bitmap, and anything else is returned
     * unchanged.
     */
    fun toShapedDrawable(drawable: Drawable, clip: Boolean): Drawable {
        return when (drawable) {
            is DrawableWrapper -> drawable.also {
                (it.drawable)?.let { d -> drawable.drawable = toShapedDrawable(d, clip)}
            }
            is LayerDrawable -> {
                val numberOfLayers = drawable.numberOfLayers
                val drawables = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    // Only the progress layers pass clip = true, so the background layer stays
                    // fully drawn.
                    val layerId = drawable.getId(i)
                    drawables[i] = drawable.getDrawable(i)
                        .let { toShapedDrawable(it, layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress) }
                }
                val layerDrawable = LayerDrawable(drawables)
                for (i in 0 until numberOfLayers) {
                    // The ids are copied so the progress layers can still be found by id in the
                    // new LayerDrawable.
                    layerDrawable.setId(i, drawable.getId(i))
                }
                layerDrawable
            }
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                // Only the first bitmap is kept; layers are visited in index order, so with no
                // wrappers it is layer 0's.
                if (shaderBitmap == null) {
                    shaderBitmap = bitmap
                }
                // REPEAT tiles the star horizontally across the bar, and CLAMP stretches the edge
                // rows if the bounds are taller than the bitmap.
                val bitmapShader = BitmapShader(
                    bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP
                )
                ShapeDrawable(cornerShape).also { shapeDrawable ->
                    shapeDrawable.paint.shader = bitmapShader
                    // The color filter is copied so the original tint survives the conversion.
                    shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                }.run {
                    if (clip) {
                        // In RTL layouts the clip is anchored at END, so the fill grows from the
                        // right.
                        val gravity = if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
                            Gravity.END
                        } else {
                            Gravity.START
                        }
                        ClipDrawable(this, gravity, ClipDrawable.HORIZONTAL)
                    } else {
                        this
                    }
                }
            }
            is VectorDrawable -> toShapedDrawable(drawable.drawableToBitmapDrawable(), clip)
            is VectorDrawableCompat -> toShapedDrawable(drawable.drawableToBitmapDrawable(), clip)
            else -> drawable
        }
    }
    fun Drawable.drawableToBitmapDrawable(): BitmapDrawable {
        val svgBorderWidth = resources.getDimensionPixelOffset(R.dimen.stroke)
        // The tile is svgBorderWidth wider than the image, leaving a transparent strip on the
        // right. For example, with a 24px star and a stroke of 2 the tile is 26px, which spaces
        // the repeated stars apart; a non-positive intrinsic height makes createBitmap throw.
        val createBitmap = Bitmap.createBitmap(intrinsicWidth + svgBorderWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        Canvas(createBitmap).apply {
            // Canvas has neither setBounds nor draw, so both calls resolve to the receiver
            // drawable, which is painted into the bitmap at its intrinsic size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }.run {
            draw(this)
        }
        return BitmapDrawable(resources, createBitmap)
    }
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        shaderBitmap?.let {
            // The requested width is tile width × numStars, for example 26 × 5 = 130, resolved
            // against the spec; the height keeps super's result, and without a bitmap super's size
            // stands.
            setMeasuredDimension(resolveSizeAndState(it.width * numStars, widthMeasureSpec, 0), measuredHeight)
        }
    }
}
