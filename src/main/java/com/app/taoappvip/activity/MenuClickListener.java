/*
 * One click listener shared by several screens, where the kind chosen at construction picks which
 * static or instance handler receives the click and how target is cast. Kinds 0 to 7 route to an
 * activity handler together with the clicked view. The target must match the type its kind
 * expects, or the cast throws ClassCastException when the click happens.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.adapter.BannerAdapter;

import model.BannerItem;

public final class MenuClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction; it decides both the handler and the cast applied to target.
     */
    public final int kind;
    public final Object target;

    public MenuClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so only the unmatched kinds reach the banner
        // call below.
        switch (this.kind) {
            case 0: {
                ((AvatarOneActivity) this.target).onBackClick(view);
                return;
            }
            case 1: {
                FontSizeActivity.handleClick((FontSizeActivity)this.target, view);
                return;
            }
            case 2: {
                IdCardActivity.onQueryClicked((IdCardActivity)this.target, view);
                return;
            }
            case 3: {
                LrcSearchActivity.callNavigateBack((LrcSearchActivity)this.target, view);
                return;
            }
            case 4: {
                PictureColorMakeActivity.handleClick((PictureColorMakeActivity)this.target, view);
                return;
            }
            case 5: {
                PictureNineActivity.handleClick((PictureNineActivity)this.target, view);
                return;
            }
            case 6: {
                PictureWaterActivity.onSelectColorClick((PictureWaterActivity)this.target, view);
                return;
            }
            case 7: {
                RandomActivity.handleClearClick((RandomActivity)this.target, view);
                return;
            }
        }
        // Any kind other than 0 to 7 goes to the banner adapter with a BannerItem target.
        BannerAdapter.onItemClick((BannerItem)this.target, view);
    }
}
