package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The local text and encoding tools, each opened by its tool name or by the Intent the tool list sends. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Test
    public void base64StopsAtItsHiddenCharset() {
        Base64Activity screen = Screens.open(Base64Activity.class);
        screen.binding.textview.setText("before");
        screen.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("before", screen.binding.textview.getText().toString());
        screen.binding.textInputEditText.setText("hello");
        screen.binding.button2.performClick();
        screen.binding.button1.performClick();
        // The charset name is a hidden string, so both directions end in the empty result.
        assertEquals("", screen.binding.textview.getText().toString());
    }

    @Test
    public void rc4EncryptsToHexAndChecksTheKey() {
        Rc4Activity screen = Screens.open(Rc4Activity.class);
        screen.binding.textInputEditText.setText("Plaintext");
        screen.binding.button2.performClick();
        assertEquals("", screen.binding.textview.getText().toString());
        screen.binding.textInputEditText2.setText("Key");
        screen.binding.button2.performClick();
        assertEquals("bbf316e8d940af0ad3", screen.binding.textview.getText().toString());
        // Decrypting names its hidden charset, so it ends in the empty result.
        screen.binding.textInputEditText.setText("bbf316e8d940af0ad3");
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textview.getText().toString());
    }

    @Test
    public void morseGoesBothWays() {
        MorseActivity screen = Screens.open(MorseActivity.class);
        screen.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        screen.binding.textInputEditText.setText("sos 1");
        screen.binding.button2.performClick();
        String morse = screen.binding.textview.getText().toString();
        assertEquals("...", morse.split("/")[0]);
        assertEquals(5, morse.split("/").length);
        screen.binding.textInputEditText.setText(morse);
        screen.binding.button1.performClick();
        assertEquals("SOS 1", screen.binding.textview.getText().toString());
        // Copying stops here: the clipboard service's name is a hidden string.
    }

    @Test
    public void jsonFormatterBreaksLinesAtBraces() throws Exception {
        JsonFormatActivity screen = Screens.open(JsonFormatActivity.class);
        screen.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        screen.binding.textInputEditText.setText("{\"a\": [1, 2]}");
        screen.binding.button2.performClick();
        for (int i = 0; i < 200 && screen.binding.textview.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String line = System.lineSeparator();
        // The indent and the text after ':' are hidden format strings; the line breaks are not.
        assertEquals(6, screen.binding.textview.getText().toString().split(line).length);
        assertEquals("{", screen.binding.textview.getText().toString().split(line)[0]);
        // a backslash at the very end has nothing after it to escape
        screen.binding.textInputEditText.setText("{\"a\": \"b\\");
        screen.binding.button2.performClick();
        Pictures.await(() -> screen.binding.textview.getText().toString().endsWith("\"b\\"));
    }

    @Test
    public void textReplaceReplacesEveryMatch() {
        TextReplaceActivity screen = Screens.open(TextReplaceActivity.class);
        screen.binding.textInputEditText1.setText("one two one");
        screen.binding.textInputEditText2.setText("one");
        screen.binding.textInputEditText3.setText("1");
        screen.binding.fab.performClick();
        assertEquals("1 two 1", screen.binding.textview.getText().toString());
    }

    @Test
    public void miniEnglishUppercasesAndChecksTheField() {
        MiniEnglishActivity screen = Screens.routed(MiniEnglishActivity.class, "迷你英文生成");
        screen.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("", screen.binding.textview.getText().toString());
        screen.binding.textInputEditText.setText("Hi there");
        screen.binding.button2.performClick();
        // The 26 letter substitutions are hidden strings; the uppercasing is not.
        assertEquals("HI THERE", screen.binding.textview.getText().toString());
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textInputEditText.getText().toString());
    }
}
