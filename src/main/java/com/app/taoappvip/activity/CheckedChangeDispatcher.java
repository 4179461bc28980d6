/*
 * Routes toggle-group check events to one of two activity handlers, chosen by the index fixed at
 * construction. The stored activity must match the chosen branch, because each branch casts it to
 * a concrete activity type.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.base.BaseActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CheckedChangeDispatcher implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int caseIndex;
    public final BaseActivity activity;

    public CheckedChangeDispatcher(BaseActivity activity2, int index) {
        this.caseIndex = index;
        this.activity = activity2;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Index 0 goes to FontSizeActivity. Any other value, not only 1, goes to
        // PictureWaterActivity, so a mismatched activity makes the cast throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                FontSizeActivity.onToggleChanged((FontSizeActivity) this.activity, group, checkedId, isChecked);
                return;
            default:
                PictureWaterActivity.onToggleChecked((PictureWaterActivity) this.activity, group, checkedId, isChecked);
                return;
        }
    }
}
