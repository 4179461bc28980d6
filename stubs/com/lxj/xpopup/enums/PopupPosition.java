// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.lxj.xpopup.enums;

/** Side of the screen a popup is attached to. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
