/*
 * Covers the screens that send one lookup request and show the reply: translation, abbreviations,
 * dictionary, idioms, phone and ID-card regions, rubbish sorting, history, brain teasers, page
 * source and QqBindActivity. Most tests first try the empty input, check the field error or toast,
 * and sometimes check that no request was captured. They then enter a value, answer the captured
 * callback and read the result back from the screen's views. The shown helper lays a view out and
 * gathers every text under it, so that list rows can be matched.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ShadowApiRequest;

/**
 * The remote lookups: each is driven up to its request, then its own callback gets a body of the
 * shape it parses. The addresses and response keys are hidden strings (blank here), so the bodies
 * use blank keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class LookupToolsTest {

    /**
     * Reset so that the null checks on callback reflect only requests made by this test.
     */
    @Before
    public void clearRequest() {
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    /**
     * Runs only the main-thread work already due after the reply, without advancing the clock.
     */
    private static void answer(String body) {
        ShadowApiRequest.callback.onSuccess(body);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under a view, laid out first so lists have their rows. */
    private static String shown(View view) {
        // Measured 1080 pixels wide and at most 4000 tall, then laid out. Without a layout pass a
        // RecyclerView has no row views to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text followed by '|'. Buttons and edit texts
     * are TextViews too, so their text is included. The separator lets a test match a whole value,
     * such as "No Bad Answers|", rather than the start of a longer one.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void translationShowsAndSpeaksTheResultAndReleasesTheSpeechEngineWhenClosed() {
        // setup() runs create through resume. The controller is kept so the test can later drive
        // the screen to destroy.
        ActivityController<TranslationActivity> controller = Robolectric.buildActivity(TranslationActivity.class).setup();
        TranslationActivity screen = controller.get();
        // With empty input the fab shows a toast and sends nothing.
        screen.binding.fab.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(ShadowApiRequest.callback);
        screen.binding.textInputEditText.setText("hello");
        screen.binding.fab.performClick();
        answer("{\"\":\"hola\"}");
        assertEquals("hola", screen.binding.textview.getText().toString());
        // The volume button speaks the shown result; the Robolectric shadow records the last text
        // spoken.
        screen.binding.volume.performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("hola", shadowOf(tts).getLastSpokenText());
        // Destroying the screen must shut the speech engine down.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void abbreviationListsEveryMeaning() {
        AbbreviationActivity screen = Screens.open(AbbreviationActivity.class);
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("nba");
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each item's blank key holds an array of meanings, and each meaning is shown as text
        // among the rows.
        answer("[{\"\":[\"National Basketball Association\",\"No Bad Answers\"]}]");
        String rows = shown(screen.binding.rv);
        assertTrue(rows, rows.contains("National Basketball Association|") && rows.contains("No Bad Answers|"));
    }

    @Test
    public void dictionaryShowsTheEntryRows() {
        DictionaryActivity screen = Screens.open(DictionaryActivity.class);
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("apple");
        screen.binding.fab.performClick();
        answer("{\"\":{\"\":\"a round fruit\"}}");
        // One entry gives six rows, and its meaning appears among them.
        assertEquals(6, screen.binding.rv.getAdapter().getItemCount());
        assertTrue(shown(screen.binding.rv).contains("a round fruit|"));
    }

    @Test
    public void idiomFillsItsSevenFields() {
        IdiomActivity screen = Screens.open(IdiomActivity.class);
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("yi xin yi yi");
        screen.binding.fab.performClick();
        // The reply is trimmed before it is shown. With every field read from the same blank key,
        // the first and seventh fields both hold "wholeheartedly".
        answer("{\"\":\" wholeheartedly \"}");
        assertEquals(View.VISIBLE, screen.binding.layout.getVisibility());
        assertEquals("wholeheartedly", screen.binding.textview1.getText().toString());
        assertEquals("wholeheartedly", screen.binding.textview7.getText().toString());
    }

    @Test
    public void phoneAttributionShowsTheRegion() {
        PhoneAttributionActivity screen = Screens.routed(PhoneAttributionActivity.class, "手机号归属地查询");
        // An empty number shows a toast and sends no request.
        screen.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(ShadowApiRequest.callback);
        screen.binding.textInputEditText.setText("13800000000");
        screen.binding.button2.performClick();
        answer("{\"\":{\"\":\"Beijing\"}}");
        // startsWith, because the region may be followed by more text.
        assertTrue(screen.binding.textview.getText().toString().startsWith("Beijing"));
    }

    @Test
    public void idCardShowsTheRegionAndClears() {
        IdCardActivity screen = Screens.routed(IdCardActivity.class, "身份证归属地");
        screen.binding.button2.performClick();
        assertNull(ShadowApiRequest.callback);
        screen.binding.textInputEditText.setText("110101199003070000");
        screen.binding.button2.performClick();
        // The region text is shown as it came, and button1 then clears the input.
        answer("Dongcheng, Beijing");
        assertEquals("Dongcheng, Beijing", screen.binding.textview.getText().toString());
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textInputEditText.getText().toString());
    }

    @Test
    public void rubbishShowsTheCategoryCard() {
        RubbishActivity screen = Screens.open(RubbishActivity.class);
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("battery");
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        answer("{\"\":{\"\":\"Hazardous waste\"}}");
        assertEquals(View.VISIBLE, screen.binding.cardview.getVisibility());
        assertEquals("Hazardous waste", screen.binding.textview1.getText().toString());
    }

    @Test
    public void historyListsTodaysEvents() {
        HistoryActivity screen = Screens.routed(HistoryActivity.class, "历史上的今天");
        // History sends its request on opening, with no input needed.
        assertNotNull(ShadowApiRequest.callback);
        // With the hidden separators blank, each character of the page becomes one event.
        answer("ab");
        assertEquals(2, screen.binding.rv.getAdapter().getItemCount());
        // The fab adds a fragment tagged with the empty string.
        screen.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void brainsShowsAQuestionThenItsAnswer() throws Exception {
        BrainsActivity screen = Screens.open(BrainsActivity.class);
        // The callback is not in place right after opening, so the test polls up to 200 times at
        // 10 ms, about two seconds, before answering.
        for (int i = 0; i < 200 && ShadowApiRequest.callback == null; i++) {
            Thread.sleep(10);
        }
        answer("What has keys but no locks? A piano");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("What has keys but no locks? A piano", screen.binding.textInputEditText1.getText().toString());
        // The answer field stays empty until button2 fills it with the same reply text.
        assertEquals("", screen.binding.textInputEditText2.getText().toString());
        screen.binding.button2.performClick();
        assertEquals("What has keys but no locks? A piano", screen.binding.textInputEditText2.getText().toString());
    }

    @Test
    public void webCodeShowsThePageSource() {
        WebCodeActivity screen = Screens.open(WebCodeActivity.class);
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("https://example.org/");
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed address is fetched unchanged.
        assertEquals("https://example.org/", ShadowApiRequest.request.url);
        answer("<html><body>hi</body></html>");
        assertEquals("<html><body>hi</body></html>", screen.binding.text.getText().toString());
    }

    @Test
    public void qqBindQueriesOnTheChosenLine() {
        Map<String, Object> first = new HashMap<>();
        first.put("title", "line one");
        first.put("url", "https://one.example/?qq=");
        Map<String, Object> second = new HashMap<>();
        second.put("title", "line two");
        second.put("url", "https://two.example/?qq=");
        AppConfigStore.values.put("api", List.of(first, second));
        QqBindActivity screen = Screens.open(QqBindActivity.class);
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("10001");
        screen.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        // Checking the second line before confirming sends the query to that line's url.
        lines.getListView().setItemChecked(1, true);
        lines.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://two.example/?qq=10001", ShadowApiRequest.request.url);
        answer("bound phone 138****0000");
        assertEquals("bound phone 138****0000", screen.binding.textview.getText().toString());
        // Removed so the static store does not carry these lines into later tests.
        AppConfigStore.values.remove("api");
    }
}
