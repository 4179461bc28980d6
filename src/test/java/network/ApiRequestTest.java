/*
 * Checks that a built request hands its outcome to the callback on the main thread, once for an
 * address that cannot be used and once for a reply from a local server. Each test enqueues and
 * then waits on the Recorder until one of its methods has run.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.taoappvip.utils.StringResponseConverter;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /** Records which method was reached and whether it ran on the main thread. */
    static class Recorder extends StringResponseConverter {
        /**
         * Stays null until either method runs, which is what await polls on.
         */
        String result;
        boolean onMain;

        @Override
        public void onSuccess(Object body) {
            result = "success:" + body;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(Exception e) {
            result = "failure";
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
         * callbacks posted there run on this thread; on timeout it returns quietly and result
         * stays null, so the assertion fails.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && result == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void unusableAddressReachesFailureOnMainThread() throws Exception {
        ApiRequest request = new ApiRequest();
        // The test expects an empty address to end in onFailure rather than in a thrown exception.
        request.url = "";
        Recorder callback = new Recorder();
        request.build().enqueue(callback);
        callback.await();
        assertEquals("failure", callback.result);
        assertTrue(callback.onMain);
    }

    @Test
    public void bodyReachesOnSuccess() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ApiRequest request = new ApiRequest();
            request.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Recorder callback = new Recorder();
            request.build().enqueue(callback);
            callback.await();
            assertEquals("success:hello", callback.result);
            assertTrue(callback.onMain);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
