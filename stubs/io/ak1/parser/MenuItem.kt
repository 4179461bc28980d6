// Stand-in for BubbleTabBar (io.ak1:bubbletabbar), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package io.ak1.parser

import android.graphics.Color

/**
 * One tab of a [io.ak1.BubbleTabBar], as read by [io.ak1.Bubble]. Sizes are in pixels, the
 * animation duration in milliseconds.
 */
data class MenuItem(
    var id: Int = 0,
    var title: String = "",
    var iconRes: Int = 0,
    var enabled: Boolean = true,
    var color: Int = Color.BLACK,
    var inactiveColor: Int = Color.GRAY,
    var horizontalPadding: Float = 0f,
    var verticalPadding: Float = 0f,
    var iconSize: Float = 0f,
    var iconPadding: Float = 0f,
    var textSize: Float = 0f,
    var fontRes: Int = 0,
    var animDuration: Long = 300L,
)
