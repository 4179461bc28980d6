/*
 * Turns a fetched page of text into the game list shown by GameFragment. The page is cut down to
 * one section, which is split into items. Each item becomes a map of three string fields found
 * between marker strings. The finished list replaces the fragment's list on the UI thread, and
 * then MultiStepRunnable is run with this task's owner and binding. Any exception drops the whole
 * batch and leaves the shown list as it was.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.activity.MultiStepRunnable;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class GameListLoadTask implements Runnable {
    public GameListLoadTask(GameRefreshCallback owner, String json, FragmentMovieBinding binding) {
        this.owner = owner;
        this.json = json;
        this.binding = binding;
    }

    @Override
    public void run() {
        String json = this.json;
        FragmentMovieBinding binding = this.binding;
        GameRefreshCallback anonymousClass = owner;
        GameFragment fragment = anonymousClass.fragment;
        try {
            // Parsed into a list of its own: the shown list is replaced on the UI thread, and only
            // when every item parsed.
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            // The same decoded string opens the inner section and also separates its items, so
            // each piece of the split holds one item's markup.
            String[] data = DialogUtils.substringBetween(DialogUtils.substringBetween(json, GameRefreshCallback.decrypt("e342244b573842732d73432a"), GameRefreshCallback.decrypt("e1711e427115446539")), GameRefreshCallback.decrypt("397520327b6e22203f2d63326c212e6c6d2464333e6e212e6c782673363931"), GameRefreshCallback.decrypt("e1711f437115446539")).split(GameRefreshCallback.decrypt("397520327b6e22203f2d63326c212e6c6d2464333e6e212e6c782673363931"));
            for (String item : data) {
                HashMap<String, Object> map = new HashMap<>();
                // Keys and markers are decoded on every use, so nothing is cached between items or
                // calls.
                map.put(GameRefreshCallback.decrypt("6c2927"), DialogUtils.substringBetween(item, GameRefreshCallback.decrypt("397829276a6e22203f2d63326629276a64292767723e25373b2c6b2f7e2c3c7332"), GameRefreshCallback.decrypt("27")));
                // The value is cut in two stages, first to an outer block and then to the text
                // between two inner markers, and finally one decoded substring is replaced with
                // another.
                String str = DialogUtils.substringBetween(DialogUtils.substringBetween(item, GameRefreshCallback.decrypt("397971396e22203f2d63326c2f3e3b64632f3c29302b2c6131"), GameRefreshCallback.decrypt("393e6a7127")), GameRefreshCallback.decrypt("6d373a2e7632"), GameRefreshCallback.decrypt("2731")).replace(GameRefreshCallback.decrypt("236a213066"), GameRefreshCallback.decrypt("23"));
                map.put(GameRefreshCallback.decrypt("702a33"), str);
                // This field is cut from the same outer block as the previous one, but with
                // different inner markers.
                map.put(GameRefreshCallback.decrypt("6b222125"), DialogUtils.substringBetween(DialogUtils.substringBetween(item, GameRefreshCallback.decrypt("397971396e22203f2d63326c2f3e3b64632f3c29302b2c6131"), GameRefreshCallback.decrypt("393e6a7127")), GameRefreshCallback.decrypt("2731"), GameRefreshCallback.decrypt("393e6372")));
                items.add(map);
            }
            // The clear and refill run on the UI thread, and the follow-up step is queued after
            // them so that it sees the new list.
            fragment.context.runOnUiThread(() -> {
                GameFragment.getListmap(fragment).clear();
                GameFragment.getListmap(fragment).addAll(items);
                new MultiStepRunnable(1, anonymousClass, binding).run();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The owner supplies the fragment, and it is also passed on to MultiStepRunnable.
     */
    public final GameRefreshCallback owner;
    public final String json;
    public final FragmentMovieBinding binding;
}
