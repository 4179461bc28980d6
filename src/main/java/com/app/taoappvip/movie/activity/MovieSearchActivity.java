/*
 * Shows a MovieSearchFragment under a search field. The keyword from the starting intent fills
 * both the field and the fragment's arguments. Later searches pass the field's text to the
 * fragment's refresh. Tapping an item copies one of its values into the field and searches for it.
 */
package com.app.taoappvip.movie.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMovieSearchBinding;
import com.app.taoappvip.movie.fragment.MovieSearchFragment;

import java.util.HashMap;

/** Searches the movie catalogue for the keyword it was opened with or the one typed in. */
public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {
    /**
     * Set once in initActivity and reused by every later search.
     */
    private MovieSearchFragment fragment;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String keyword = getIntent().getStringExtra(stringDecrypt("", 52));
        binding.textInputEditText.setText(keyword);
        binding.textInputLayout.setEndIconOnClickListener(this::search);
        Bundle args = new Bundle();
        args.putString(MovieSearchFragment.stringDecrypt("", 58), stringDecrypt("", 58));
        args.putString(MovieSearchFragment.stringDecrypt("", 58), keyword);
        fragment = new MovieSearchFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so it is in place before any search click
        // reaches refresh.
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitNow();
    }

    private void search(View view) {
        String text = String.valueOf(binding.textInputEditText.getText());
        // An empty field shows an error on the layout and skips the search; any other text is
        // passed to refresh.
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError(stringDecrypt("", 52));
            return;
        }
        fragment.refresh(text);
    }

    public static void onSearchClick(MovieSearchActivity activity, View view) {
        activity.search(view);
    }

    public static void onItemClick(MovieSearchActivity activity, View view, HashMap map, int position) {
        // String.valueOf turns a missing value into the text "null", which is not empty and so is
        // searched for.
        activity.binding.textInputEditText.setText(String.valueOf(map.get(stringDecrypt("", 52))));
        activity.search(view);
    }
}
