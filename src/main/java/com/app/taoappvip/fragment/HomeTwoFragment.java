/*
 * Builds the tool-category screen from the category list in the loaded app config. Each category
 * map is given a list icon and handed to HomeTwoAdapter together with the router and the binding.
 * The click handlers finish the activity, show a notice dialog, open the downloads screen, or open
 * the collection screen. Nothing is loaded lazily, because the data is already in memory when
 * onInitView runs.
 */
package com.app.taoappvip.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentHomeTwoBinding;
import com.app.taoappvip.utils.DialogHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import config.AppConstants;

/** Tool categories from the loaded config, each a card of tool-name chips opened through the router. */
public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {

    /**
     * Passed to the adapter when it is created in onInitView, so it must be set before the view is
     * initialised; otherwise the adapter receives null.
     */
    private ActivityRouter inverseAspect;

    public void setInverseAspect(ActivityRouter inverseAspect) {
        this.inverseAspect = inverseAspect;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        binding.rv.setAdapter(new HomeTwoAdapter(inverseAspect, binding, getCategories(activity)));
        binding.back.setOnClickListener(v -> handleBackClick(activity, v));
        binding.towBottomImage.setOnClickListener(v -> DialogHelper.showNoticeDialog(activity));
        binding.down.setOnClickListener(v -> startActivity(new Intent(activity, DownActivity.class)));
        binding.iconCardC.setOnClickListener(v -> handleIconCardClick(this, v));
    }

    /** The loaded config's categories, each given its icon under the adapter's (hidden) icon key. */
    static ArrayList<HashMap<String, Object>> getCategories(Context context) {
        ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
        try {
            // The config value is written back to JSON and read as a list of maps; any failure,
            // including a missing or malformed value, is swallowed and leaves the list empty.
            categories.addAll(new Gson().fromJson(new Gson().toJson(AppConfigStore.getValue(AppConstants.CATEGORY_LIST)),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
        } catch (Exception ignored) {
        }
        // mutate gives each category its own drawable state, so changing one icon's tint or alpha
        // does not affect the others.
        categories.forEach(c -> c.put(HomeTwoAdapter.stringDecrypt("", 32), ContextCompat.getDrawable(context, R.drawable.format_list_bulleted).mutate()));
        return categories;
    }

    @Override
    public void lazyLoad() {
    }

    public static void handleBackClick(FragmentActivity activity, View view) {
        // Finishes the host activity instead of popping a fragment.
        activity.finish();
    }

    /** Opens the collected tools and apps. */
    public static void handleIconCardClick(HomeTwoFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.context, MyCollectionActivity.class));
    }
}
