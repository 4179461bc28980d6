/*
 * Builds one tab of a bubble-style bar from a MenuItem: an icon and a hidden one-line title, side
 * by side inside a padded horizontal container. Selection drives the look, because setSelected
 * calls expand or collapse on the title and container. Disabling a selected tab goes through
 * setSelected(false), so it collapses as well.
 */
package io.ak1

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import io.ak1.parser.MenuItem
import io.ak1.util.collapse
import io.ak1.util.expand
import io.ak1.util.setColorStateListAnimator

@SuppressLint("ViewConstructor")
class Bubble(context: Context, private var item: MenuItem) : FrameLayout(context) {
    private var icon = ImageView(context)
    private var title = TextView(context)
    private var container = LinearLayout(context)
    /**
     * Padding and size values from the item are used as pixels and are truncated by toInt.
     */
    private val dpAsPixels = item.horizontalPadding.toInt()
    private val dpAsPixelsVertical = item.verticalPadding.toInt()
    private val dpAsPixelsIcons = item.iconSize.toInt()
    private val dpAsIconPadding = item.iconPadding.toInt()

    init {
        id = item.id
        // Weight 1 lets sibling tabs in a horizontal LinearLayout share any extra width equally.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        ).also { it.gravity = Gravity.CENTER }
        container.apply {
            setPadding(dpAsPixels, dpAsPixelsVertical, dpAsPixels, dpAsPixelsVertical)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.CENTER }
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
        }
        icon.apply {
            layoutParams = LayoutParams(dpAsPixelsIcons, dpAsPixelsIcons).also {
                it.gravity = Gravity.CENTER_VERTICAL
            }
            setImageResource(this@Bubble.item.iconRes)
            isEnabled = this@Bubble.item.enabled
            // Only enabled icons get the animated colour list; disabled ones are tinted gray, and
            // the tab's click listener is cleared.
            if (isEnabled) setColorStateListAnimator(
                this,
                this@Bubble.item.color,
                this@Bubble.item.inactiveColor
            )
            else {
                setColorFilter(Color.GRAY)
                this@Bubble.setOnClickListener(null)
            }
        }
        title.apply {
            setPaddingRelative(dpAsIconPadding, 0, 0, 0)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.CENTER_VERTICAL }
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            maxLines = 1
            // setTextSize takes sp, so the item's pixel size is divided by scaledDensity first: 42
            // px at scaledDensity 3 becomes 14 sp, which renders back at 42 px.
            setTextSize(this@Bubble.item.textSize / resources.displayMetrics.scaledDensity)
            // The title starts GONE until selection calls expand on it.
            visibility = View.GONE
            // A fontRes of 0 skips the lookup; a failed font load is logged, and the default
            // typeface is kept.
            if (this@Bubble.item.fontRes != 0) try {
                this.typeface =
                    ResourcesCompat.getFont(context, this@Bubble.item.fontRes)
            } catch (e: Exception) {
                Log.e("BubbleTabBar", "Could not get typeface: " + e.message)
            }
            text = this@Bubble.item.title
            setTextColor(this@Bubble.item.color)
        }
        container.addView(icon)
        container.addView(title)
        addView(container)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This ends any running drawable state transition on the icon, so the new enabled state
        // shows at once.
        icon.jumpDrawablesToCurrentState()
        if (!enabled && isSelected()) {
            isSelected = false
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            expand(title, container, item.color, item.animDuration)
        } else {
            collapse(title, container, item.color, item.animDuration)
        }
    }
}
