/*
 * Turns per-state shape settings into GradientDrawable objects and installs them as a view's
 * background. applyBackground calls createBackground once for each of seven states, passing one
 * IntHolder that createBackground increments for every drawable it returns, and a state whose
 * eighteen settings are all zero yields null. The count then picks the result: nothing changes
 * when it is zero, a lone normal drawable is set directly, and anything else becomes a
 * StateListDrawable whose entry order sets priority. Lengths go through dpToPx or the toPixels
 * extension, both tied to the view's context.
 */
package app.ui.drawable2

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import app.core.util.dimension.toPixels

object BackgroundBuilder {

    /**
     * 创建单个状态的背景 Drawable
     */
    fun createBackground(
        view: View,
        d: IntHolder,
        // 四个角的圆形属性设置
        radius: Float,
        radiusTopLeft: Float,
        radiusBottomLeft: Float,
        radiusBottomRight: Float,
        radiusTopRight: Float,
        // shape属性
        color: Int,
        // 描边设置
        strokeColor: Int,
        strokeWidth: Float,
        strokeDash: Float,
        strokeDashGap: Float,
        // 渐变色属性设置
        gradientAngle: Int,
        gradientType: Int,
        gradientColor: Int,
        gradientMiddleColor: Int,
        gradientEndColor: Int,
        gradientXPosition: Float,
        gradientYPosition: Float,
        gradientRadius: Float
    ): Drawable? {
        // A state counts as unset only when all eighteen values are exactly zero; one nonzero
        // value, such as strokeWidth 1f alone, is enough to build a drawable. A color of 0 is
        // fully transparent black, so a transparent color cannot by itself mark a state as set.
        if (isZeroFloat(radius) && isZeroFloat(radiusTopLeft) && isZeroFloat(radiusBottomLeft) &&
            isZeroFloat(radiusBottomRight) && isZeroFloat(radiusTopRight) && isZeroInt(color) &&
            isZeroInt(strokeColor) && isZeroFloat(strokeWidth) && isZeroFloat(strokeDash) &&
            isZeroFloat(strokeDashGap) && isZeroInt(gradientAngle) && isZeroInt(gradientType) &&
            isZeroInt(gradientColor) && isZeroInt(gradientMiddleColor) && isZeroInt(gradientEndColor) &&
            isZeroFloat(gradientXPosition) && isZeroFloat(gradientYPosition) && isZeroFloat(gradientRadius)
        ) {
            // d is left untouched on this path, which keeps its count equal to the number of
            // non-null drawables returned.
            return null
        }

        // Each call makes a fresh drawable, so no two states share an instance. The corner array
        // holds x and y radii for top-left, top-right, bottom-right, bottom-left; a nonzero radius
        // overrides the four corner values, e.g. radius 8 gives eight equal entries, while radius
        // 0 with radiusTopLeft 4 rounds only the top-left corner.
        val drawable = GradientDrawable()

        // 设置四个角的圆形
        drawable.setCornerRadii(
            if (radius == 0f)
                floatArrayOf(
                    dpToPx(view, radiusTopLeft), dpToPx(view, radiusTopLeft),
                    dpToPx(view, radiusTopRight), dpToPx(view, radiusTopRight),
                    dpToPx(view, radiusBottomRight), dpToPx(view, radiusBottomRight),
                    dpToPx(view, radiusBottomLeft), dpToPx(view, radiusBottomLeft)
                )
            else
                floatArrayOf(
                    dpToPx(view, radius), dpToPx(view, radius),
                    dpToPx(view, radius), dpToPx(view, radius),
                    dpToPx(view, radius), dpToPx(view, radius),
                    dpToPx(view, radius), dpToPx(view, radius)
                )
        )

        // 设置颜色
        if (color != 0) {
            // A nonzero solid color wins and every gradient setting is ignored. Otherwise a
            // gradient is used when any of its three colors is nonzero; a middle color of 0 drops
            // to a two-stop gradient, so a transparent middle stop cannot be requested.
            drawable.setColor(color)
        } else if (gradientColor != 0 || gradientMiddleColor != 0 || gradientEndColor != 0) {
            // 设置渐变色
            drawable.setColors(if (gradientMiddleColor == 0) intArrayOf(gradientColor, gradientEndColor)
                else intArrayOf(gradientColor, gradientMiddleColor, gradientEndColor))
            // 设置渐变类型
            drawable.setGradientType(gradientType)
            // Indices 0 to 7 step through the eight GradientDrawable orientations in order; any
            // other value, such as 45, falls back to TOP_BOTTOM rather than being read as degrees.
            val orientation = when (gradientAngle) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // 设置渐变角度
            drawable.setOrientation(orientation)
            // 如果渐变类型是径向渐变（RADIAL_GRADIENT）
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                // 设置径向渐变的中心位置和半径
                drawable.setGradientCenter(
                    if (gradientXPosition == 0f) 0.5f else gradientXPosition,
                    if (gradientYPosition == 0f) 0.5f else gradientYPosition
                )
                // Center and radius apply only to radial gradients. A center coordinate of exactly
                // 0 is read as unset and becomes 0.5, so an edge-aligned center at 0 cannot be
                // chosen; the radius goes through dpToPx, so it is whole pixels.
                drawable.setGradientRadius(dpToPx(view, gradientRadius))
            }
        }

        // 增加有效计数
        d.value++

        // 设置描边
        drawable.setStroke(
            view.context.toPixels(strokeWidth),
            strokeColor,
            dpToPx(view, strokeDash),
            dpToPx(view, strokeDashGap)
        )

        // Every path that reaches this return has incremented d exactly once. setStroke runs even
        // when strokeWidth is 0, with the width taken as whole pixels from toPixels and the dash
        // lengths converted through dpToPx.
        return drawable
    }

    /**
     * 应用所有状态的 Shape Drawable
     */
    fun applyBackground(
        view: View,
        // normal
        normalRadius: Float, normalRadiusTopLeft: Float, normalRadiusBottomLeft: Float,
        normalRadiusBottomRight: Float, normalRadiusTopRight: Float, normalColor: Int,
        normalStrokeColor: Int, normalStrokeWidth: Float, normalStrokeDash: Float, normalStrokeDashGap: Float,
        normalGradientAngle: Int, normalGradientType: Int, normalGradientColor: Int,
        normalGradientMiddleColor: Int, normalGradientEndColor: Int,
        normalGradientXPosition: Float, normalGradientYPosition: Float, normalGradientRadius: Float,

        // checked
        checkedRadius: Float, checkedRadiusTopLeft: Float, checkedRadiusBottomLeft: Float,
        checkedRadiusBottomRight: Float, checkedRadiusTopRight: Float, checkedColor: Int,
        checkedStrokeColor: Int, checkedStrokeWidth: Float, checkedStrokeDash: Float, checkedStrokeDashGap: Float,
        checkedGradientAngle: Int, checkedGradientType: Int, checkedGradientColor: Int,
        checkedGradientMiddleColor: Int, checkedGradientEndColor: Int,
        checkedGradientXPosition: Float, checkedGradientYPosition: Float, checkedGradientRadius: Float,

        // checkable
        checkableRadius: Float, checkableRadiusTopLeft: Float, checkableRadiusBottomLeft: Float,
        checkableRadiusBottomRight: Float, checkableRadiusTopRight: Float, checkableColor: Int,
        checkableStrokeColor: Int, checkableStrokeWidth: Float, checkableStrokeDash: Float, checkableStrokeDashGap: Float,
        checkableGradientAngle: Int, checkableGradientType: Int, checkableGradientColor: Int,
        checkableGradientMiddleColor: Int, checkableGradientEndColor: Int,
        checkableGradientXPosition: Float, checkableGradientYPosition: Float, checkableGradientRadius: Float,

        // focused
        focusedRadius: Float, focusedRadiusTopLeft: Float, focusedRadiusBottomLeft: Float,
        focusedRadiusBottomRight: Float, focusedRadiusTopRight: Float, focusedColor: Int,
        focusedStrokeColor: Int, focusedStrokeWidth: Float, focusedStrokeDash: Float, focusedStrokeDashGap: Float,
        focusedGradientAngle: Int, focusedGradientType: Int, focusedGradientColor: Int,
        focusedGradientMiddleColor: Int, focusedGradientEndColor: Int,
        focusedGradientXPosition: Float, focusedGradientYPosition: Float, focusedGradientRadius: Float,

        // pressed
        pressedRadius: Float, pressedRadiusTopLeft: Float, pressedRadiusBottomLeft: Float,
        pressedRadiusBottomRight: Float, pressedRadiusTopRight: Float, pressedColor: Int,
        pressedStrokeColor: Int, pressedStrokeWidth: Float, pressedStrokeDash: Float, pressedStrokeDashGap: Float,
        pressedGradientAngle: Int, pressedGradientType: Int, pressedGradientColor: Int,
        pressedGradientMiddleColor: Int, pressedGradientEndColor: Int,
        pressedGradientXPosition: Float, pressedGradientYPosition: Float, pressedGradientRadius: Float,

        // selected
        selectedRadius: Float, selectedRadiusTopLeft: Float, selectedRadiusBottomLeft: Float,
        selectedRadiusBottomRight: Float, selectedRadiusTopRight: Float, selectedColor: Int,
        selectedStrokeColor: Int, selectedStrokeWidth: Float, selectedStrokeDash: Float, selectedStrokeDashGap: Float,
        selectedGradientAngle: Int, selectedGradientType: Int, selectedGradientColor: Int,
        selectedGradientMiddleColor: Int, selectedGradientEndColor: Int,
        selectedGradientXPosition: Float, selectedGradientYPosition: Float, selectedGradientRadius: Float,

        // enabled
        enabledRadius: Float, enabledRadiusTopLeft: Float, enabledRadiusBottomLeft: Float,
        enabledRadiusBottomRight: Float, enabledRadiusTopRight: Float, enabledColor: Int,
        enabledStrokeColor: Int, enabledStrokeWidth: Float, enabledStrokeDash: Float, enabledStrokeDashGap: Float,
        enabledGradientAngle: Int, enabledGradientType: Int, enabledGradientColor: Int,
        enabledGradientMiddleColor: Int, enabledGradientEndColor: Int,
        enabledGradientXPosition: Float, enabledGradientYPosition: Float, enabledGradientRadius: Float,

        // 自定义背景参数
        normalCustomBackground: Drawable?,
        checkedCustomBackground: Drawable?,
        checkableCustomBackground: Drawable?,
        focusedCustomBackground: Drawable?,
        pressedCustomBackground: Drawable?,
        selectedCustomBackground: Drawable?,
        enabledCustomBackground: Drawable?
    ) {
        // 用一个 IntHolder 包装，使内部可安全修改计数值
        val d = IntHolder(0)

        // 用于组装不同状态的 Drawable 对象
        val normalD = createBackground(
            view, d, normalRadius, normalRadiusTopLeft, normalRadiusBottomLeft,
            normalRadiusBottomRight, normalRadiusTopRight, normalColor,
            normalStrokeColor, normalStrokeWidth, normalStrokeDash, normalStrokeDashGap,
            normalGradientAngle, normalGradientType, normalGradientColor,
            normalGradientMiddleColor, normalGradientEndColor,
            normalGradientXPosition, normalGradientYPosition, normalGradientRadius
        )

        // All seven calls share d, so afterwards d.value equals how many of normalD through
        // enabledD are non-null.
        val checkedD = createBackground(
            view, d, checkedRadius, checkedRadiusTopLeft, checkedRadiusBottomLeft,
            checkedRadiusBottomRight, checkedRadiusTopRight, checkedColor,
            checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap,
            checkedGradientAngle, checkedGradientType, checkedGradientColor,
            checkedGradientMiddleColor, checkedGradientEndColor,
            checkedGradientXPosition, checkedGradientYPosition, checkedGradientRadius
        )

        val checkableD = createBackground(
            view, d, checkableRadius, checkableRadiusTopLeft, checkableRadiusBottomLeft,
            checkableRadiusBottomRight, checkableRadiusTopRight, checkableColor,
            checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap,
            checkableGradientAngle, checkableGradientType, checkableGradientColor,
            checkableGradientMiddleColor, checkableGradientEndColor,
            checkableGradientXPosition, checkableGradientYPosition, checkableGradientRadius
        )

        val focusedD = createBackground(
            view, d, focusedRadius, focusedRadiusTopLeft, focusedRadiusBottomLeft,
            focusedRadiusBottomRight, focusedRadiusTopRight, focusedColor,
            focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap,
            focusedGradientAngle, focusedGradientType, focusedGradientColor,
            focusedGradientMiddleColor, focusedGradientEndColor,
            focusedGradientXPosition, focusedGradientYPosition, focusedGradientRadius
        )

        val pressedD = createBackground(
            view, d, pressedRadius, pressedRadiusTopLeft, pressedRadiusBottomLeft,
            pressedRadiusBottomRight, pressedRadiusTopRight, pressedColor,
            pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap,
            pressedGradientAngle, pressedGradientType, pressedGradientColor,
            pressedGradientMiddleColor, pressedGradientEndColor,
            pressedGradientXPosition, pressedGradientYPosition, pressedGradientRadius
        )

        val selectedD = createBackground(
            view, d, selectedRadius, selectedRadiusTopLeft, selectedRadiusBottomLeft,
            selectedRadiusBottomRight, selectedRadiusTopRight, selectedColor,
            selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap,
            selectedGradientAngle, selectedGradientType, selectedGradientColor,
            selectedGradientMiddleColor, selectedGradientEndColor,
            selectedGradientXPosition, selectedGradientYPosition, selectedGradientRadius
        )

        val enabledD = createBackground(
            view, d, enabledRadius, enabledRadiusTopLeft, enabledRadiusBottomLeft,
            enabledRadiusBottomRight, enabledRadiusTopRight, enabledColor,
            enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap,
            enabledGradientAngle, enabledGradientType, enabledGradientColor,
            enabledGradientMiddleColor, enabledGradientEndColor,
            enabledGradientXPosition, enabledGradientYPosition, enabledGradientRadius
        )

        // With zero drawables the view keeps its current background. With exactly one, only a
        // normal drawable is set directly; a single non-normal one, say only pressedColor set,
        // still goes through the list below so it shows just while pressed, over the existing
        // background as default.
        if (d.value == 0) {
            // 0个有效background属性，直接返回，view.background 保持不变
            return
        } else if (d.value == 1) {
            if (normalD != null) {
                // 只有一个有效background属性，且是 normal background，直接设置
                view.background = normalD
                // Returning here skips the list, so the plain drawable is used for every state.
                return
            }
        }

        // 其他情况，使用 StateListDrawable
        val stateListDrawable = StateListDrawable()

        // 按优先级添加状态
        if (checkedD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_checked
            ), checkedD
        )
        // StateListDrawable uses the first entry whose states match, so insertion order is
        // priority: a view that is both focused and pressed shows focusedD, and a checked view
        // shows checkedD over all the others.
        if (focusedD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_focused
            ), focusedD
        )
        if (pressedD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_pressed
            ), pressedD
        )
        if (selectedD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_selected
            ), selectedD
        )
        // checkableD sits below selectedD, so a checkable view that is also selected shows
        // selectedD.
        if (checkableD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_checkable
            ), checkableD
        )
        // state_enabled matches any enabled view, so enabledD, when present, covers every enabled
        // view that none of the entries above match, and the default entry then appears only while
        // the view is disabled.
        if (enabledD != null) stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_enabled
            ), enabledD
        )

        // 添加默认状态。优先使用 normal 状态的 Drawable；否则使用 view.background 属性
        if (normalD != null) {
            // A state set holding 0 matches any state, so this entry must stay last or it would
            // shadow every entry after it.
            stateListDrawable.addState(intArrayOf(0), normalD)
        } else if (view.background != null) {
            // view.background is still the old background here because the assignment below
            // happens last; if both normalD and it are null the list has no default and draws
            // nothing when no entry matches.
            stateListDrawable.addState(intArrayOf(0), view.background)
        }

        // 设置 StateListDrawable 为 View 的背景
        view.background = stateListDrawable
    }

    // dp to px
    fun dpToPx(view: View, dp: Float): Float {
        // toPixels yields an Int, so the result is whole pixels carried as a Float.
        return view.context.toPixels(dp).toFloat()
    }
    // 判断是否为 0
    fun isZeroInt(value: Int) = value == 0
    /**
     * Exact comparison: -0f counts as zero, while NaN and tiny values like 0.001f count as set.
     */
    fun isZeroFloat(value: Float) = value == 0f
}
