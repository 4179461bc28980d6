package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {

    /** The keyword dialog refuses an empty keyword; a keyword's reply lists its songs. */
    @Test
    public void keywordListsSongs() {
        MusicSearchActivity screen = Robolectric.setupActivity(MusicSearchActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        TextView keyword = dialog.findViewById(R.id.textInputEditText);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.music_input_empty), String.valueOf(layout.getError()));
        assertTrue(dialog.isShowing());

        keyword.setText("love");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // the search reply, shaped as MusicSearchActivity$5 parses it
        String songs = MusicSearchActivity$5.decodeHexXor("59190b051f001d");
        new MusicSearchActivity$5(screen).onSuccess(new Gson().toJson(Map.of(songs, List.of(Map.of("", "Love Song"), Map.of("", "Love Story")))));
        RecyclerView list = screen.binding.rv;
        Screens.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Love Story", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }
}
