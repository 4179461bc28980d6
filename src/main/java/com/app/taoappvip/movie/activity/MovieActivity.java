/*
 * Builds a tabbed pager of movie lists. Two comma-separated strings decoded at start give the tab
 * titles and the per-tab addresses. Each address gets its own MovieFragment, which receives it as
 * an argument. MovieTabCallback connects tabs to pages, and the search button opens
 * MovieSearchActivity with the typed text.
 */
package com.app.taoappvip.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.taoappvip.activity.MovieTabCallback;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMovieBinding;
import com.app.taoappvip.movie.fragment.MovieFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

/** The movie catalogue: one list per category tab, and a search box. */
@Inverse("")
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {
    /**
     * Parallel to urls: entry i titles the page that loads urls[i]; the page count follows urls,
     * so titles needs at least as many entries.
     */
    private String[] titles;
    private String[] urls;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Both arrays are filled before the adapter is installed, because its item count and
        // fragment creation read them.
        titles = stringDecrypt("", 37).split(",");
        urls = stringDecrypt("", 37).split(",");
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle args = new Bundle();
                // The address travels in the fragment's arguments, so a fragment the state adapter
                // recreates still knows which list to load.
                args.putString(MovieFragment.stringDecrypt("", 93), urls[position]);
                MovieFragment fragment = new MovieFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return urls.length;
            }
        });
        // attach() needs the pager to have its adapter already, so it follows setAdapter.
        new TabLayoutMediator(binding.tab, binding.viewPager, new MovieTabCallback(this)).attach();
        binding.button2.setOnClickListener(this::search);
    }

    private void search(View view) {
        // The text is sent as typed, even when empty; MovieSearchActivity reads it back with the
        // same decoded key.
        startActivity(new Intent(context, MovieSearchActivity.class)
                .putExtra(stringDecrypt("", 52), String.valueOf(binding.textInputEditText1.getText())));
    }

    public static void configureTab(MovieActivity activity, TabLayout.Tab tab, int position) {
        // Uses the pager position as an index into titles, so there must be a title for every url.
        tab.setText(activity.titles[position]);
    }

    public static void handleItemClick(MovieActivity activity, View view, HashMap map, int position) {
        // Only the position is used: it selects the matching page, while view and map are ignored.
        activity.binding.viewPager.setCurrentItem(position);
    }

    public static void onMovieClick(MovieActivity activity, View view) {
        activity.search(view);
    }
}
