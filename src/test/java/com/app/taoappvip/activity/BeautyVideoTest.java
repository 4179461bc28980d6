package com.app.taoappvip.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.AppConfigStore;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The random video feed: pages of the first line's address, and a line picker. (Its request names
 * its headers with hidden strings, which OkHttp refuses when blank, so no page gets as far as playing.)
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyVideoTest {

    @Test
    public void feedPagesTheFirstLineAndThePickerSwitchesLines() {
        Map<String, Object> one = Map.of("line_name", "line one", "line_url", "https://one.example/random");
        Map<String, Object> two = Map.of("line_name", "line two", "line_url", "https://two.example/random");
        AppConfigStore.values.put("video_lines", List.of(one, two));
        // Created but not laid out: laying out plays the first page, whose request OkHttp refuses here.
        BeautyVideoActivity screen = Robolectric.buildActivity(BeautyVideoActivity.class).create().get();
        assertEquals(10, screen.binding.rv.getAdapter().getItemCount());
        assertEquals("https://one.example/random", BeautyVideoActivity.getListmap(screen).get(0).get(""));
        screen.binding.lineBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        lines.getListView().setItemChecked(1, true);
        int[] removed = new int[2];
        screen.binding.rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] = positionStart;
                removed[1] = itemCount;
            }
        });
        lines.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Switching keeps the pages up to five past the current one, tells the list the rest
        // went, and names the new line.
        assertEquals(5, screen.binding.rv.getAdapter().getItemCount());
        assertArrayEquals(new int[]{5, 5}, removed);
        assertEquals("line two", ShadowToast.getTextOfLatestToast());
        AppConfigStore.values.remove("video_lines");
    }
}
