// Stand-in for BubbleTabBar (io.ak1:bubbletabbar), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package io.ak1

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import io.ak1.parser.MenuItem

/** Told the id of the bubble the user selected. */
fun interface OnBubbleClickListener {
    fun onBubbleClick(id: Int)
}

/**
 * A row of [Bubble]s, one per item of a menu resource. Selecting a bubble expands it (showing its
 * title) and collapses the others; user selections are reported to the [OnBubbleClickListener].
 */
class BubbleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onBubbleClickListener: OnBubbleClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun addBubbleListener(onBubbleClickListener: OnBubbleClickListener?) {
        this.onBubbleClickListener = onBubbleClickListener
    }

    /** Replaces the bubbles with one per item of the menu resource and selects the first. */
    fun setMenuResource(@MenuRes menuResource: Int) {
        removeAllViews()
        for (item in parseMenu(menuResource)) {
            val bubble = Bubble(context, item)
            if (item.enabled) bubble.setOnClickListener { select(it, true) }
            addView(bubble)
        }
        if (childCount > 0) setSelected(0, false)
    }

    /** Selects the bubble at [position]. */
    @JvmOverloads
    fun setSelected(position: Int, callListener: Boolean = true) {
        getChildAt(position)?.let { select(it, callListener) }
    }

    /** Selects the bubble of the menu item with [id]. */
    @JvmOverloads
    fun setSelectedWithId(@IdRes id: Int, callListener: Boolean = true) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.id == id) {
                select(child, callListener)
                return
            }
        }
    }

    private fun select(bubble: View, callListener: Boolean) {
        if (!bubble.isEnabled) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = child === bubble
        }
        if (callListener) onBubbleClickListener?.onBubbleClick(bubble.id)
    }

    private fun parseMenu(@MenuRes menuResource: Int): List<MenuItem> {
        val metrics = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics)
        val themeColors = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        val activeColor = themeColors.getColor(0, Color.BLACK)
        themeColors.recycle()
        val items = ArrayList<MenuItem>()
        resources.getXml(menuResource).use { parser ->
            var event = parser.eventType
            while (event != XmlResourceParser.END_DOCUMENT) {
                if (event == XmlResourceParser.START_TAG && parser.name == "item") {
                    val titleRes = parser.getAttributeResourceValue(ANDROID_NS, "title", 0)
                    items += MenuItem(
                        id = parser.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID),
                        title = if (titleRes != 0) resources.getString(titleRes)
                        else parser.getAttributeValue(ANDROID_NS, "title") ?: "",
                        iconRes = parser.getAttributeResourceValue(ANDROID_NS, "icon", 0),
                        enabled = parser.getAttributeBooleanValue(ANDROID_NS, "enabled", true),
                        color = activeColor,
                        inactiveColor = Color.GRAY,
                        horizontalPadding = dp(16f),
                        verticalPadding = dp(8f),
                        iconSize = dp(24f),
                        iconPadding = dp(8f),
                        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics),
                    )
                }
                event = parser.next()
            }
        }
        return items
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
