/*
 * Opens the search screen with a keyword in its intent, waits for the request, then answers it and
 * counts the list rows. The shadow's static request and callback are reset before each test, so
 * the URL read after start-up belongs to this screen.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.movie.activity.MovieSearchActivity;

import network.ShadowApiRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The movie catalogue search: the keyword goes into the request and the answer fills the list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class MovieSearchTest {

    @Before
    public void clearRequest() {
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    @Test
    public void movieSearchListsWhatTheCatalogueAnswersForTheKeyword() {
        Intent intent = new Intent().putExtra("", "moon");
        MovieSearchActivity screen = Robolectric.buildActivity(MovieSearchActivity.class, intent).setup().get();
        // Two seconds of virtual time let delayed start-up work issue the search request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowApiRequest.request.url.contains("moon"));
        // A reply holding two results must give the adapter two rows; the looper is idled
        // afterwards so the list update has been applied.
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"Moon\"},{\"\":\"Moonlight\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        // The list is found by its id rather than through a binding.
        RecyclerView rv = screen.findViewById(com.app.taoappvip.R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
