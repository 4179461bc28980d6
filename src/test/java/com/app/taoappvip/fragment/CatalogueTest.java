package com.app.taoappvip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.AppDetailsActivity;
import com.app.taoappvip.activity.LanzouFolderActivity;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.activity.Screens;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import config.AppConstants;
import network.ShadowApiRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The software tab: one list per configured tab, fetched from the tab's address. The catalogue's
 * key is not in this tree, so an answer is read as a shared-folder page (its markers are hidden
 * strings, blank here: the whole page is one folder entry) whose file list is fetched next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class CatalogueTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void softwareTabListsTheCatalogueOfItsAddress() {
        // the tab as the main screen shows it (MainActivity waits for its Hilt base to build)
        AppConfigStore.values.put(AppConstants.TWO_LIST.key, List.of(Map.of(AppConstants.TAB_TITLE.key, "Apps",
                AppConstants.URL_PREFIX.key + "1", "https://example.org/apps", AppConstants.APP_LIST.key, List.of())));
        AppCompatActivity main = Robolectric.setupActivity(AppCompatActivity.class);
        TwoFragment tab = new TwoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = main.getWindow().getDecorView();
        Screens.layOut(root);
        idle();
        View tabView = tab.binding.tabs.getTabAt(0).getCustomView();
        assertEquals("Apps", ((TextView) tabView.findViewById(R.id.tab_title)).getText().toString());
        assertEquals("https://example.org/apps", ShadowApiRequest.request.url);

        AppListFragment apps = (AppListFragment) ((ViewPager2Adapter) tab.binding.viewpager.getAdapter()).createFragment(0);
        ShadowApiRequest.callback.onFailure(new IOException());
        idle();
        assertEquals(View.VISIBLE, apps.binding.layout.getVisibility());
        ShadowApiRequest.request = null;
        apps.binding.sx.performClick();
        idle();
        assertEquals("https://example.org/apps", ShadowApiRequest.request.url);

        ShadowApiRequest.callback.onSuccess("x");
        assertEquals("https://example.org/x", ShadowApiRequest.request.url);
        // the page's kind is under a hidden key too: it names a shared folder, whose further pages are fetched
        ShadowApiRequest.callback.onSuccess(new Gson().toJson(Map.of(AppListResultCallback.decodeFixedKey(), List.of(Map.of("", "1700000000000")), "", "folder")));
        idle();
        RecyclerView list = apps.binding.rv;
        Screens.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1700000000000", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("1", ((TextView) tabView.findViewById(R.id.app_item_count)).getText().toString());
        // the folder mark is a hidden string too, and every entry carries it here
        list.getChildAt(1).performClick();
        assertEquals(LanzouFolderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a further page that cannot be fetched ends the load and is asked for again next time
        // (the page number is read from the page through hidden markers: set as such a page sets it)
        AppListFragment.setPg(apps, "1");
        apps.binding.srl.autoLoadMore();
        idle();
        ShadowApiRequest.callback.onFailure(new IOException());
        idle();
        assertEquals(RefreshState.None, apps.binding.srl.getState());
        assertEquals("1", AppListFragment.getPg(apps));
        apps.binding.srl.autoLoadMore();
        idle();
        ShadowApiRequest.callback.onSuccess("x");
        ShadowApiRequest.callback.onFailure(new IOException());
        idle();
        assertEquals(RefreshState.None, apps.binding.srl.getState());
        assertEquals("1", AppListFragment.getPg(apps));

        // a pull to refresh takes the shown rows away at once
        apps.binding.srl.autoRefresh();
        idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void softwareTabWithoutConfiguredListsOpensEmpty() {
        AppConfigStore.values.put(AppConstants.TWO_LIST.key, List.of());
        AppCompatActivity main = Robolectric.setupActivity(AppCompatActivity.class);
        TwoFragment tab = new TwoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppConfigStore.values.remove(AppConstants.TWO_LIST.key);
        assertEquals(0, tab.binding.tabs.getTabCount());
    }

    @Test
    public void appListTheSystemMakesAnewKeepsItsViewAndItsSourcePicker() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // the system makes a fragment again through its no-argument constructor
        AppListFragment apps = new AppListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, apps).commitNow();
        // its view is made again, as when it comes back from the back stack
        host.getSupportFragmentManager().beginTransaction().detach(apps).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(apps).commitNow();
        assertSame(apps.getView(), apps.binding.getRoot());
        // its first load fails; a source chosen then is asked for once
        ShadowApiRequest.callback.onFailure(new IOException());
        idle();
        apps.binding.xl.performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, picker.getListView().getCount());
        int sent = ShadowApiRequest.sent;
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(sent + 1, ShadowApiRequest.sent);
    }

    @Test
    public void collectedAppsAreListedAndOpenTheirDetails() {
        // the entries' keys are hidden strings (blank here): each field reads the one value.
        // A long press asks before removing one, but that dialog's animation name is hidden too.
        List<Map<String, String>> apps = List.of(Map.of("", "1700000000000"), Map.of("", "1700000001000"));
        SharedPrefsCache.putCachedValue(new ArrayList<>(apps), MyCollectionActivity.CollectionKey.COLLECTION.name());
        MyCollectionActivity collection = Robolectric.setupActivity(MyCollectionActivity.class);
        idle();
        RecyclerView list = ((CollectionSoftwareFragment) collection.getSupportFragmentManager().findFragmentByTag("f0")).binding.rv;
        Screens.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
    }
}
