/*
 * Shows a single image: setImage puts a bitmap straight into the layout's image view through the
 * binding inherited from BaseFragment.
 */
package com.app.taoappvip.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Works only after that binding has been set up.
     */
    public void setImage(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }
}
