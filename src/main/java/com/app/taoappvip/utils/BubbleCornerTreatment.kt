/*
 * Shapes one edge of a Material shape as a straight line from 0 to length, with a rounded bump
 * centred on center whose height grows with scale. Sizes are converted from dp once in init and
 * reused on every path rebuild. The bump is a main circle joined to the line by two small fillet
 * arcs that touch both the line and the circle.
 */
package com.app.taoappvip.utils

import android.content.res.Resources
import android.util.TypedValue
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import kotlin.math.sqrt

class BubbleCornerTreatment(resources: Resources) : EdgeTreatment() {
    /** 球直徑 */
    @JvmField
    val size: Float
    /** 球內凹進去多少 */
    @JvmField
    val inset: Float
    /** 兩側轉角圓弧的半徑 */
    @JvmField
    val cornerOffset: Float
    /** 水平延伸有多少 */
    @JvmField
    val extraRadius: Float

    /**
     * Pixel values depend on the density of the Resources passed in; extraRadius is 0, so
     * horizonExtra reduces to (1 - scale) * radius.
     */
    init {
        size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics
        )
        inset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
        )
        cornerOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
        )
        extraRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics
        )
    }

    override fun getEdgePath(
        length: Float, center: Float, scale: Float, shapePath: ShapePath
    ) {
        if (size == 0f) {
            shapePath.lineTo(length, 0f)
        } else {
            /** 球半徑 */
            val radius = (size + 2f * inset) / 2f

            val verticalOffset = scale * cornerOffset
            /** x軸中心 */
            val centerX = center + 0f
            /** 透過 scale 計算目前水平延伸有多少 */
            val horizonExtra = (1f - scale) * radius + extraRadius * scale
            // With the default dp values radius is (56 + 24) / 2 = 40; scale 1 gives horizonExtra
            // 0 (circle centred on the line), while scale 0 gives 40 and a ratio of 1.
            val insetRatio: Float = horizonExtra / radius

            // A ratio of 1 or more leaves no bump above the line, and the sqrt below could go
            // negative, so the edge is drawn flat.
            if (insetRatio >= 1f) {
                shapePath.lineTo(length, 0f)
            } else {
                // Spacing that makes each fillet circle (centre at y = -verticalOffset) touch the
                // main circle (centre at y = horizonExtra): at scale 1 this is sqrt(64² - 24²) ≈
                // 59.3, and arcAngle ≈ 68°.
                val arcHalfLength: Float = sqrt(
                    (radius + verticalOffset) * (radius + verticalOffset)
                        - (horizonExtra + verticalOffset) * (horizonExtra + verticalOffset)
                )
                val arcLeft = centerX - arcHalfLength
                val arcRight = centerX + arcHalfLength
                val arcAngle = Math.toDegrees(
                    atan((arcHalfLength / (horizonExtra + verticalOffset)).toDouble())
                ).toFloat()

                shapePath.lineTo(
                    arcLeft,
                    0f
                )
                // The left fillet starts tangent to the line at arcLeft and turns arcAngle degrees
                // back toward the main circle.
                shapePath.addArc(
                    arcLeft - verticalOffset,
                    -2 * verticalOffset,
                    arcLeft + verticalOffset,
                    0f,
                    -270f,
                    -arcAngle
                )

                val lastAngle = 90f - arcAngle + 0f
                // The main arc spans 180 + 2 * lastAngle degrees, about 224° at scale 1, through
                // the negative-y side.
                shapePath.addArc(
                    centerX - radius,
                    -radius + horizonExtra,
                    centerX + radius,
                    radius + horizonExtra,
                    180f - lastAngle,
                    lastAngle * 2 + 180f
                )
                shapePath.addArc(
                    arcRight - verticalOffset,
                    -2 * verticalOffset,
                    arcRight + verticalOffset,
                    0f,
                    -270f + arcAngle,
                    -arcAngle
                )
                shapePath.lineTo(length, 0f)
            }
        }
    }
}
