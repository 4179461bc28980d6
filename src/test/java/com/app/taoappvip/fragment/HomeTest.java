/*
 * Drives the launcher, the four-tab main screen, the router, the collection screen, the pin lock
 * and the theme picker under Robolectric, asserting on views reached through each screen's
 * binding. The helpers chain together. launch runs the splash screen and moves the clock four
 * seconds. openMain checks that a captured intent targets MainActivity and builds that activity
 * from it. showTab selects a tab and returns the page fragment the pager keeps under "f" plus its
 * index. Work queued on the main looper runs only when a test idles it, so interactions are
 * followed by idle() or a longer clock advance before asserting.
 */
package com.app.taoappvip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.FirstActivity;
import com.app.taoappvip.activity.FirstConfigCallback;
import com.app.taoappvip.activity.FolderCleanActivity;
import com.app.taoappvip.activity.HomeTwoActivity;
import com.app.taoappvip.activity.MainActivity;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.activity.Screens;
import com.app.taoappvip.adapter.HomeGridSpacingDecoration;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppConstants;
import config.ThemeMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs the tasks already due on the main looper; tasks posted with a delay stay queued until
     * the clock reaches them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app and lets the splash countdown run out. */
    private static FirstActivity launch() {
        // setupActivity takes the activity through create, start and resume before any delayed
        // task has had a chance to run.
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        // Any task delayed up to four seconds from setup runs here; one delayed longer stays
        // queued, and whatever it would start is never recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return first;
    }

    private static MainActivity openMain(Intent intent) {
        // A null intent (nothing was started) or one without a component throws here instead of
        // failing an assertion, so callers must pass an intent that was really started.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives MainActivity the extras the launcher put on it;
        // setup runs it through to resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static Fragment showTab(MainActivity main, int index) {
        // Tabs are chosen by menu item id, so index must be below the menu size (4 here) or
        // getItem throws.
        Menu menu = main.binding.bubbleTabBar.getMenu();
        main.binding.bubbleTabBar.setSelectedItemId(menu.getItem(index).getItemId());
        idle();
        // Returns null if the pager has not created the page at that position yet.
        return main.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void startOpensMainScreenWithFourTabs() {
        // After launch the countdown has run, so the next started activity should be the main
        // screen.
        FirstActivity first = launch();
        // the config address is hidden: its load fails and the retry text takes the loading card's place
        assertEquals(View.GONE, first.binding.layoutLoading.getVisibility());
        assertEquals(View.VISIBLE, first.binding.refshText.getVisibility());
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        MainActivity main = openMain(shadowOf(first).getNextStartedActivity());
        assertEquals(4, main.binding.bubbleTabBar.getMenu().size());
        // Page 0 exists straight after setup without being selected.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof OneFragment);
        assertTrue(showTab(main, 1) instanceof TwoFragment);
        assertTrue(showTab(main, 3) instanceof FourFragment);
        // The tools tab is not shown: its built-in cards are made of hidden strings, and binding
        // them throws (HomeOne2Adapter parses a colour out of them).
        assertTrue(((ViewPager2Adapter) main.binding.viewpager.getAdapter()).createFragment(2) instanceof ThreeFragment);
    }

    @Test
    public void launcherLeftDuringItsCountdownOpensNothing() {
        // The launcher is left before any clock advance.
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        // Back and a full teardown happen before the four seconds elapse, so a countdown still
        // running after destroy would start a screen and fail the null check.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(first.get()).getNextStartedActivity());
    }

    @Test
    public void configFromTheServerReachesTheHomeScreen() {
        // No idle follows setup, so the countdown has not fired; the config string is fed straight
        // to the callback a network load would answer.
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        new FirstConfigCallback(first).onSuccess("{\"title_key\": \"My toolbox\","
                + " \"banner_list\": [], \"tool_list\": [{\"title\": \"Ruler\", \"description\": \"Measures lengths\"}]}");
        // With the clock never moved, this click is what starts the main screen.
        first.binding.materialbutton1.performClick();
        MainActivity main = openMain(shadowOf(first).getNextStartedActivity());
        OneFragment home = (OneFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("My toolbox", home.binding.title.getText().toString());
        // One entry in tool_list gives one row; the empty banner_list adds none.
        assertEquals(1, Screens.rows(home.binding.rv));
        View tool = home.binding.rv.getChildAt(0);
        assertEquals("Ruler", ((TextView) tool.findViewById(R.id.title_textview)).getText().toString());
        assertEquals("Measures lengths", ((TextView) tool.findViewById(R.id.description_textview)).getText().toString());
        // AppConfigStore.values is static, so it is emptied to keep this config out of later
        // tests.
        AppConfigStore.values.clear();
    }

    @Test
    public void toolCardSpacingIsTheSameInEveryLayoutPass() {
        // the tools tab's cards: the flag key is a hidden string (blank here); the first card takes two cells
        ArrayList<HashMap<String, Object>> cards = new ArrayList<>();
        for (String flag : new String[]{"true", "false", "false", "false"}) {
            // Each card has one entry, under the blank key, holding its flag.
            cards.add(new HashMap<>(Map.of("", flag)));
        }
        RecyclerView grid = new RecyclerView(Robolectric.setupActivity(AppCompatActivity.class));
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        });
        // The decoration is given two one-element arrays it can keep state in between calls,
        // together with the card list and the span count of 2.
        HomeGridSpacingDecoration spacing = new HomeGridSpacingDecoration(cards, new boolean[1], new int[1], 2);
        grid.addItemDecoration(spacing);
        // Four rows means all four children are attached, so getChildAt below finds each of them.
        assertEquals(4, Screens.rows(grid));
        List<Rect> passes = new ArrayList<>();
        // Asking for every child's offsets twice, in the same order, catches offsets that change
        // with the number of earlier calls; a pass that moved a card would make the two halves
        // differ.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 4; i++) {
                Rect offsets = new Rect();
                spacing.getItemOffsets(offsets, grid.getChildAt(i), grid, null);
                passes.add(offsets);
            }
        }
        // Rect compares by value, so the halves are equal only if every side of every offset
        // matches.
        assertEquals(passes.subList(0, 4), passes.subList(4, 8));
    }

    @Test
    public void routerOpensTheScreenCarryingTheName() {
        MainActivity main = openMain(shadowOf(launch()).getNextStartedActivity());
        // The name string alone decides which screen the router opens.
        new ActivityRouter().route(main, "空文件夹清理");
        assertEquals(FolderCleanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectedToolIsListed() {
        HashMap<String, Object> tool = new HashMap<>();
        tool.put("", "Ruler");
        // The collection is cached under the KEY_TOOLS enum name before the activity is created,
        // so the screen finds it when it starts.
        SharedPrefsCache.putCachedValue(new ArrayList<>(List.of(tool)), MyCollectionActivity.CollectionKey.KEY_TOOLS.name());
        MyCollectionActivity collection = Robolectric.setupActivity(MyCollectionActivity.class);
        // button2 switches to the second page, which the pager keeps under "f1".
        collection.binding.button2.performClick();
        idle();
        HomeThreeFragment page = (HomeThreeFragment) collection.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("Ruler", ((TextView) page.binding.rv.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void savedPinIsAskedBeforeTheMainScreen() {
        MainActivity main = openMain(shadowOf(launch()).getNextStartedActivity());
        FourFragment me = (FourFragment) showTab(main, 3);
        // three opens the lock sheet; the same pin goes into both fields and button2 saves it.
        me.binding.three.performClick();
        Dialog lockSheet = ShadowDialog.getLatestDialog();
        ((TextView) lockSheet.findViewById(R.id.textInputEditText1)).setText("1234");
        ((TextView) lockSheet.findViewById(R.id.textInputEditText2)).setText("1234");
        lockSheet.findViewById(R.id.button2).performClick();

        // The second launch's countdown runs out without starting anything, because the unlock
        // dialog has been shown instead.
        FirstActivity first = launch();
        assertNull(shadowOf(first).getNextStartedActivity());
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Four presses of one do not match the saved 1234, so nothing opens and the pin field's
        // layout shows an error.
        int[] wrong = {R.id.one, R.id.one, R.id.one, R.id.one};
        for (int key : wrong) {
            unlock.findViewById(key).performClick();
        }
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNotNull(((TextInputLayout) unlock.findViewById(R.id.textInputLayout2)).getError());
        // The sequence one, two, three, four matches, and openMain then checks that the started
        // screen is the main screen.
        int[] right = {R.id.one, R.id.two, R.id.three, R.id.four};
        for (int key : right) {
            unlock.findViewById(key).performClick();
        }
        openMain(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void loadedConfigOffersTheUpdateAndThePromotion() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        // A config carrying both update and promotion fields is fed straight in, as in the server
        // test above.
        new FirstConfigCallback(first).onSuccess("{\"version\": \"9.9\", \"update_title\": \"Version 9.9\", \"ad_title\": \"Sale\"}");
        first.binding.materialbutton1.performClick();
        openMain(shadowOf(first).getNextStartedActivity());
        // The static store is emptied before the assertions, so a failing assertion cannot leave
        // this config behind for other tests.
        AppConfigStore.values.clear();
        List<String> titles = new ArrayList<>();
        // Dialogs are listed in the order they were shown, so the expected list also fixes the
        // order: update first, then the promotion.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            titles.add(((TextView) dialog.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("Version 9.9", "Sale"), titles);
    }

    @Test
    public void themeDialogReopensOnTheChosenTheme() {
        MainActivity main = openMain(shadowOf(launch()).getNextStartedActivity());
        // Trace: the first round expects item 0 checked and picks 2; the second expects 2, as just
        // saved, and picks 0, which restores the starting theme.
        int[] picks = {2, 0};
        for (int pick : picks) {
            main.binding.iconCard.performClick();
            AlertDialog themes = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(pick == 2 ? 0 : 2, themes.getListView().getCheckedItemPosition());
            themes.getListView().setItemChecked(pick, true);
            themes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // The list position maps onto ThemeMode by ordinal, so the dialog's order must match
            // the enum's declaration order.
            assertEquals(ThemeMode.values()[pick], ThemeDrawables.getThemeMode());
        }
    }

    @Test
    public void configuredCategoriesAreListed() {
        // The categories are placed in the store before launch, so the screens built afterwards
        // can read them.
        AppConfigStore.values.put(AppConstants.CATEGORY_LIST.key, List.of(Map.of("", "Ruler"), Map.of("", "Compass")));
        MainActivity main = openMain(shadowOf(launch()).getNextStartedActivity());
        // An empty name routes to HomeTwoActivity, which is built from the intent the router
        // started.
        new ActivityRouter().route(main, "");
        HomeTwoActivity screen = Robolectric.buildActivity(HomeTwoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The store is emptied once the screen is set up, before any assertion can fail.
        AppConfigStore.values.clear();
        HomeTwoFragment page = (HomeTwoFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        // the category's keys are hidden strings: its icon takes the one blank key
        assertEquals(2, Screens.rows(page.binding.rv));
        // Records how many chips the first bind put in row 0.
        ViewGroup chips = page.binding.rv.getChildAt(0).findViewById(R.id.group);
        int shown = chips.getChildCount();
        // bound again in the same row
        page.binding.rv.setItemAnimator(null);
        page.binding.rv.getAdapter().notifyItemChanged(0);
        assertEquals(2, Screens.rows(page.binding.rv));
        // A second bind of the same row must leave exactly as many chips as the first.
        assertEquals(shown, ((ViewGroup) page.binding.rv.getChildAt(0).findViewById(R.id.group)).getChildCount());
    }
}
