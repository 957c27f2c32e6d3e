// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout is not served): a
// ViewGroup that places each child by the simple constraints of its layout params – each side tied
// to the parent or to a sibling's side (app:layout_constraint{Top,Bottom,Start,End,Left,Right}_to..Of),
// with margins, biases and 0dp (match constraint) sizes. A child with no constraint sits at the
// top-left. Chains, guidelines, barriers and ratios are not read. With no constraint attributes on
// any child it behaves as a plain stack at the top-left, so android:layout_gravity is honoured too.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

open class ConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    open class LayoutParams : MarginLayoutParams {
        var topToTop = UNSET
        var topToBottom = UNSET
        var bottomToBottom = UNSET
        var bottomToTop = UNSET
        var startToStart = UNSET
        var startToEnd = UNSET
        var endToEnd = UNSET
        var endToStart = UNSET
        var horizontalBias = 0.5f
        var verticalBias = 0.5f
        var gravity = Gravity.NO_GRAVITY

        internal var left = 0
        internal var top = 0
        internal var measuredW = 0
        internal var measuredH = 0

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        /**
         * Attributes are read by name from the tag alone, so constraints set through a style are
         * not seen, while the library reads them with obtainStyledAttributes. The
         * layout_goneMargin attributes and the layout_constraintWidth/Height size rules (default,
         * min, max, percent) are not read at all.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            if (attrs == null) return
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "layout_constraintTop_toTopOf" -> topToTop = anchor(attrs, i)
                    "layout_constraintTop_toBottomOf" -> topToBottom = anchor(attrs, i)
                    "layout_constraintBottom_toBottomOf" -> bottomToBottom = anchor(attrs, i)
                    "layout_constraintBottom_toTopOf" -> bottomToTop = anchor(attrs, i)
                    "layout_constraintStart_toStartOf", "layout_constraintLeft_toLeftOf" -> startToStart = anchor(attrs, i)
                    "layout_constraintStart_toEndOf", "layout_constraintLeft_toRightOf" -> startToEnd = anchor(attrs, i)
                    "layout_constraintEnd_toEndOf", "layout_constraintRight_toRightOf" -> endToEnd = anchor(attrs, i)
                    "layout_constraintEnd_toStartOf", "layout_constraintRight_toLeftOf" -> endToStart = anchor(attrs, i)
                    "layout_constraintHorizontal_bias" -> horizontalBias = attrs.getAttributeFloatValue(i, 0.5f)
                    "layout_constraintVertical_bias" -> verticalBias = attrs.getAttributeFloatValue(i, 0.5f)
                    "layout_gravity" -> gravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY)
                }
            }
        }

        /** A sibling's id, or PARENT_ID (0) for the enum value "parent". */
        private fun anchor(attrs: AttributeSet, index: Int): Int {
            val id = attrs.getAttributeResourceValue(index, UNSET)
            return if (id != UNSET && id != PARENT_ID) id else attrs.getAttributeIntValue(index, UNSET)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    private fun childSpec(parentSpec: Int, padding: Int, margins: Int, size: Int, matchConstraint: Boolean): Int =
        if (matchConstraint) {
            // A 0dp child fills an exact parent; in a wrap_content parent it first wraps its content.
            val fill = MeasureSpec.getMode(parentSpec) == MeasureSpec.EXACTLY
            getChildMeasureSpec(parentSpec, padding + margins,
                if (fill) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            getChildMeasureSpec(parentSpec, padding + margins, size)
        }

    /** One axis of the solve: positions each child between its anchors inside [0, size). */
    private inner class Axis(val horizontal: Boolean) {
        fun start(lp: LayoutParams) = if (horizontal) lp.left else lp.top
        fun size(lp: LayoutParams) = if (horizontal) lp.measuredW else lp.measuredH
        fun set(lp: LayoutParams, pos: Int) = if (horizontal) lp.left = pos else lp.top = pos
        /**
         * Start is always the left side, even in a right-to-left layout, and the Left/Right
         * attributes fill the same fields, while the library mirrors start and end for RTL.
         */
        fun startAnchors(lp: LayoutParams) = if (horizontal) lp.startToStart to lp.startToEnd else lp.topToTop to lp.topToBottom
        fun endAnchors(lp: LayoutParams) = if (horizontal) lp.endToStart to lp.endToEnd else lp.bottomToTop to lp.bottomToBottom
        fun marginStart(lp: LayoutParams) = if (horizontal) lp.leftMargin else lp.topMargin
        fun marginEnd(lp: LayoutParams) = if (horizontal) lp.rightMargin else lp.bottomMargin
        fun bias(lp: LayoutParams) = if (horizontal) lp.horizontalBias else lp.verticalBias
        fun matchConstraint(lp: LayoutParams) = if (horizontal) lp.width == 0 else lp.height == 0

        /**
         * Resolves positions (relative to the inner box) for an inner size; with [packed] the anchors
         * to the parent's end are ignored, which gives the extent a wrap_content parent needs.
         * Returns the size each match-constraint child gets (or -1).
         */
        fun solve(children: List<View>, inner: Int, packed: Boolean): IntArray {
            val params = children.map { it.layoutParams as LayoutParams }
            val resolved = BooleanArray(children.size)
            val stretched = IntArray(children.size) { -1 }
            val index = HashMap<Int, Int>()
            children.forEachIndexed { i, v -> if (v.id != View.NO_ID) index[v.id] = i }

            fun edge(anchor: Int, endSide: Boolean): Int? {
                if (anchor == UNSET) return null
                if (anchor == PARENT_ID) return if (endSide) inner else 0
                val i = index[anchor] ?: return null
                if (!resolved[i]) return null
                return if (endSide) start(params[i]) + size(params[i]) else start(params[i])
            }

            var lenient = false
            var remaining = children.size
            while (remaining > 0) {
                var progress = false
                for (i in children.indices) {
                    if (resolved[i]) continue
                    val lp = params[i]
                    val (toStart, toEnd) = startAnchors(lp)
                    var (endToStart, endToEnd) = endAnchors(lp)
                    if (packed && endToEnd == PARENT_ID) endToEnd = UNSET
                    val startEdge = edge(toStart, false) ?: edge(toEnd, true)
                    val endEdge = edge(endToStart, false) ?: edge(endToEnd, true)
                    val startReady = (toStart == UNSET && toEnd == UNSET) || startEdge != null
                    val endReady = (endToStart == UNSET && endToEnd == UNSET) || endEdge != null
                    if (!(startReady && endReady) && !(lenient && (startEdge != null || endEdge != null))) continue
                    val size = size(lp)
                    val pos = when {
                        startEdge != null && endEdge != null -> {
                            val from = startEdge + marginStart(lp)
                            val to = endEdge - marginEnd(lp)
                            if (matchConstraint(lp)) {
                                stretched[i] = maxOf(0, to - from)
                                from
                            } else {
                                from + ((to - from - size) * bias(lp)).toInt()
                            }
                        }
                        startEdge != null -> startEdge + marginStart(lp)
                        endEdge != null -> endEdge - marginEnd(lp) - size
                        packed -> marginStart(lp)
                        else -> gravityPosition(lp, inner, size)
                    }
                    set(lp, pos)
                    resolved[i] = true
                    remaining--
                    progress = true
                }
                if (!progress) {
                    if (lenient) {
                        // Anchors that never resolve (a chain or an unknown id) fall back to the start.
                        for (i in children.indices) if (!resolved[i]) set(params[i], marginStart(params[i]))
                        remaining = 0
                    }
                    lenient = true
                }
            }
            return stretched
        }

        /**
         * The library ignores layout_gravity; this stub uses it only for a child with no anchor on
         * this axis, and only in the final pass, since the wrap_content sizing pass puts such a
         * child at its start margin. Centring adds the margin difference: inner 100, size 40,
         * margins 10 and 4 give 30 + 10 - 4 = 36.
         */
        private fun gravityPosition(lp: LayoutParams, inner: Int, size: Int): Int {
            val g = if (horizontal) lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK else lp.gravity and Gravity.VERTICAL_GRAVITY_MASK
            return when (g) {
                Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL ->
                    (inner - size) / 2 + marginStart(lp) - marginEnd(lp)
                Gravity.RIGHT, Gravity.BOTTOM -> inner - size - marginEnd(lp)
                else -> marginStart(lp)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val children = (0 until childCount).map { getChildAt(it) }
        val padH = paddingLeft + paddingRight
        val padV = paddingTop + paddingBottom
        for (child in children) {
            val lp = child.layoutParams as LayoutParams
            if (child.visibility == View.GONE) {
                lp.measuredW = 0
                lp.measuredH = 0
                continue
            }
            child.measure(
                childSpec(widthMeasureSpec, padH, lp.leftMargin + lp.rightMargin, lp.width, lp.width == 0),
                childSpec(heightMeasureSpec, padV, lp.topMargin + lp.bottomMargin, lp.height, lp.height == 0),
            )
            lp.measuredW = child.measuredWidth
            lp.measuredH = child.measuredHeight
        }
        val horizontal = Axis(true)
        val vertical = Axis(false)
        val width = resolveAxis(widthMeasureSpec, padH, children, horizontal)
        val height = resolveAxis(heightMeasureSpec, padV, children, vertical)
        val stretchedW = horizontal.solve(children, width - padH, false)
        val stretchedH = vertical.solve(children, height - padV, false)
        children.forEachIndexed { i, child ->
            if (child.visibility == View.GONE || (stretchedW[i] < 0 && stretchedH[i] < 0)) return@forEachIndexed
            val lp = child.layoutParams as LayoutParams
            val wSpec = if (stretchedW[i] >= 0) MeasureSpec.makeMeasureSpec(stretchedW[i], MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(lp.measuredW, MeasureSpec.EXACTLY)
            val hSpec = if (stretchedH[i] >= 0) MeasureSpec.makeMeasureSpec(stretchedH[i], MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(lp.measuredH, MeasureSpec.EXACTLY)
            child.measure(wSpec, hSpec)
            lp.measuredW = child.measuredWidth
            lp.measuredH = child.measuredHeight
        }
        setMeasuredDimension(width, height)
    }

    /** The parent's size on one axis: the spec's size when exact, else what the packed children need. */
    private fun resolveAxis(spec: Int, padding: Int, children: List<View>, axis: Axis): Int {
        val mode = MeasureSpec.getMode(spec)
        val specSize = MeasureSpec.getSize(spec)
        if (mode == MeasureSpec.EXACTLY) return specSize
        axis.solve(children, 0, true)
        var extent = 0
        for (child in children) {
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            extent = maxOf(extent, axis.start(lp) + axis.size(lp) + axis.marginEnd(lp))
        }
        val min = if (axis.horizontal) suggestedMinimumWidth else suggestedMinimumHeight
        val wanted = maxOf(extent + padding, min)
        return if (mode == MeasureSpec.AT_MOST) minOf(wanted, specSize) else wanted
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val left = paddingLeft + lp.left
            val top = paddingTop + lp.top
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun shouldDelayChildPressedState(): Boolean = false

    companion object {
        const val PARENT_ID = 0
        const val UNSET = -1
    }
}
