// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

/** Options of one popup. */
public class PopupInfo {
    /** Side a drawer popup slides in from; {@code null} means {@link PopupPosition#Left}. */
    public PopupPosition popupPosition = null;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
