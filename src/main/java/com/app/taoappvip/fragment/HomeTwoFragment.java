package com.app.taoappvip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentHomeTwoBinding;
import com.app.taoappvip.utils.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tool categories, each a card of tool-name chips opened through the router. The category list is
 * not in the sources, so it starts empty.
 */
public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {

    private ActivityRouter inverseAspect;

    public void setInverseAspect(ActivityRouter inverseAspect) {
        this.inverseAspect = inverseAspect;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        binding.rv.setAdapter(new HomeTwoAdapter(inverseAspect, binding, new ArrayList<HashMap<String, Object>>()));
        binding.back.setOnClickListener(v -> handleBackClick(activity, v));
        binding.towBottomImage.setOnClickListener(v -> DialogHelper.showNoticeDialog(activity));
        binding.down.setOnClickListener(v -> startActivity(new Intent(activity, DownActivity.class)));
        binding.iconCardC.setOnClickListener(v -> handleIconCardClick(this, v));
    }

    @Override
    public void lazyLoad() {
    }

    public static void handleBackClick(FragmentActivity activity, View view) {
        activity.finish();
    }

    /** Opens the collected tools and apps. */
    public static void handleIconCardClick(HomeTwoFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.context, MyCollectionActivity.class));
    }
}
