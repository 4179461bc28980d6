/*
 * Checks that the base adapter's click listener reports the item at the row's current position
 * after a removal. Three empty maps are shown in a real RecyclerView and the first is removed. The
 * row now at position 0 must then hand back the map that used to be second.
 */
package com.app.taoappvip.base;

import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.adapter.AbbreviationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void clickAfterRemovalReachesTheItemNowShown() {
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) items.add(new HashMap<>());
        // assertSame compares references. Every map here is empty and so equal to the others, so
        // only identity can tell the second one apart.
        HashMap<String, Object> second = items.get(1);
        AbbreviationAdapter adapter = new AbbreviationAdapter(items);
        List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((view, position, item) -> clicked.add(item));

        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A first layout creates and binds the view holders before the removal.
        layout(list);
        adapter.removeData(0);
        // A second layout rebinds the rows after removeData so the remaining item moves to
        // position 0.
        layout(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertSame(second, clicked.get(0));
    }

    /**
     * Measures and lays out at a fixed 480 by 800 pixels so that rows are created without a real
     * window pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
