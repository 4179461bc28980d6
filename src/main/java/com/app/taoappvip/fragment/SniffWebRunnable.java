/*
 * Sorts one sniffed web resource into the image, video or audio list of a SniffWebFragment and
 * updates the matching tab of the hosting SearchActivity. Only mode 0 does any work. In that mode,
 * owner is a WebResourceCallback; arg is a String array whose element 0 is tested for a type
 * marker and whose element 1 is stored; value is a String stored with it. The new map is added to
 * the fragment's list, the tab label shows the list's new size, and the same map is handed to the
 * matching sniff fragment in the activity.
 */
package com.app.taoappvip.fragment;

import android.text.TextUtils;

import com.app.taoappvip.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Objects;

/** Files a sniffed web resource into the search activity's tabs. */
public final class SniffWebRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object arg;
    public final Object value;

    public SniffWebRunnable(Object owner, Object arg, Object value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any mode other than 0 falls out of the switch and does nothing.
        switch (mode) {
            case 0: {
                String[] strArr = (String[]) this.arg;
                WebResourceCallback callback = (WebResourceCallback) this.owner;
                boolean contains;
                try {
                    // An empty or null first element ends the run with nothing added, while a null
                    // array or a missing element throws and is caught below.
                    if (TextUtils.isEmpty(strArr[0])) {
                        return;
                    }
                    contains = strArr[0].contains(WebResourceCallback.decode("6f7c747e7a"));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String str = (String) this.value;
                try {
                    // The image check runs before the video and audio checks, so a string that
                    // matches several markers goes only to the first match, and a string that
                    // matches none adds nothing.
                    if (contains) {
                        // The image entry has two keys, for value and arg[1]; the video and audio
                        // entries also carry arg[0].
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(WebResourceCallback.decode("ef0255201053"), str);
                        hashMap.put(WebResourceCallback.decode("e3397b3a2d47"), strArr[1]);
                        SniffWebFragment sniffWebFragment = callback.fragment;
                        // The list grows before the tab lookup. If getTabAt returns null, the
                        // requireNonNull exception is caught below after the entry is already
                        // stored, leaving the label and sniff fragment unchanged.
                        SniffWebFragment.getImageList(sniffWebFragment).add(hashMap);
                        TabLayout.Tab tab = Objects.requireNonNull(((SearchActivity) sniffWebFragment.requireActivity()).getBinding().tabs.getTabAt(1));
                        // The label is a prefix, then the list size, then a suffix; for example,
                        // after the third image is added the count shown is 3.
                        tab.setText(WebResourceCallback.decode("e3065d211676d7") + SniffWebFragment.getImageList(sniffWebFragment).size() + WebResourceCallback.decode("2f"));
                        // update image list
                        ((SearchActivity) sniffWebFragment.requireActivity()).sniffImageFragment.addImages(hashMap);
                    } else if (strArr[0].contains(WebResourceCallback.decode("7067757972"))) {
                        HashMap<String, Object> hashMap2 = new HashMap<>();
                        hashMap2.put(WebResourceCallback.decode("ef0255201053"), str);
                        hashMap2.put(WebResourceCallback.decode("e12e7226036d"), strArr[0]);
                        hashMap2.put(WebResourceCallback.decode("e3397b3a2d47"), strArr[1]);
                        SniffWebFragment sniffWebFragment2 = callback.fragment;
                        SniffWebFragment.getVideoList(sniffWebFragment2).add(hashMap2);
                        TabLayout.Tab tab2 = Objects.requireNonNull(((SearchActivity) sniffWebFragment2.requireActivity()).getBinding().tabs.getTabAt(2));
                        tab2.setText(WebResourceCallback.decode("ee375917334bc1") + SniffWebFragment.getVideoList(sniffWebFragment2).size() + WebResourceCallback.decode("2f"));
                        // update video list
                        ((SearchActivity) sniffWebFragment2.requireActivity()).sniffVideoFragment.addImages(hashMap2);
                    } else if (strArr[0].contains(WebResourceCallback.decode("676c69757e"))) {
                        HashMap<String, Object> hashMap3 = new HashMap<>();
                        hashMap3.put(WebResourceCallback.decode("ef0255201053"), str);
                        hashMap3.put(WebResourceCallback.decode("e12e7226036d"), strArr[0]);
                        hashMap3.put(WebResourceCallback.decode("e3397b3a2d47"), strArr[1]);
                        SniffWebFragment sniffWebFragment3 = callback.fragment;
                        SniffWebFragment.getAudioList(sniffWebFragment3).add(hashMap3);
                        TabLayout.Tab tab3 = ((SearchActivity) sniffWebFragment3.requireActivity()).getBinding().tabs.getTabAt(3);
                        Objects.requireNonNull(tab3);
                        tab3.setText(WebResourceCallback.decode("ef0e5422334bc1") + SniffWebFragment.getAudioList(sniffWebFragment3).size() + WebResourceCallback.decode("2f"));
                        // update audio list
                        ((SearchActivity) sniffWebFragment3.requireActivity()).sniffAudioFragment.addImages(hashMap3);
                    }
                    return;
                } catch (Exception e) {
                    // Failures are only printed, and the runnable never rethrows.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
