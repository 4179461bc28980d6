package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.utils.SeekTable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The random video feed: what its line answers is played; the line picker lists the lines. */
@RunWith(RobolectricTestRunner.class)
public class BeautyVideoTest {

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void randomVideoFeedPlaysWhatItsLineAnswersAndOffersTheLines() throws Exception {
        Map<String, Object> one = Map.of("line_name", "line one", "line_url", "https://one.example/random");
        Map<String, Object> two = Map.of("line_name", "line two", "line_url", "https://two.example/random");
        AppConfigStore.values.put("video_lines", List.of(one, two));
        // The feed asks the shared OkHttp client; this one answers every request with a video address.
        SeekTable.instance = null;
        SeekTable.getInstance(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"\":\"https://cdn.example/clip.mp4\"}", MediaType.get("application/json")))
                .build()).build());
        BeautyVideoActivity screen = Robolectric.buildActivity(BeautyVideoActivity.class).setup().get();
        layOut(screen.binding.rv);
        Object videoView = BeautyVideoActivity.getVideoView(screen);
        for (int i = 0; i < 100 && ReflectionHelpers.getField(videoView, "mUrl") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://cdn.example/clip.mp4", ReflectionHelpers.getField(videoView, "mUrl"));
        screen.binding.lineBtn.performClick();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        AppConfigStore.values.remove("video_lines");
        SeekTable.instance = null;
    }
}
