/*
 * Base class for screen tests. Each test gets a new MockWebServer that answers only paths
 * registered through reply under "/api/" and returns 404 for everything else; ApiClient.baseUrl
 * points at it. Retrofit callbacks are posted to Robolectric's paused main looper, so the wait
 * helpers alternate between idling that looper and real sleeps that let network threads progress.
 * The expected order is reply, then start, then waitFor or settle.
 */
package com.zalvivia.lyricalvideomaker.india;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.zalvivia.lyricalvideomaker.india.activity.MainActivity;
import com.zalvivia.lyricalvideomaker.india.retrofit.ApiClient;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as the host does, with a test server behind ApiClient.baseUrl. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected final MockWebServer server = new MockWebServer();
    /**
     * Keyed by the full request path including the "/api/" prefix; for example,
     * reply("categories", ...) registers "/api/categories".
     */
    private final Map<String, MockResponse> replies = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse reply = replies.get(request.getPath());
                // A path that was never registered gets a 404, which Retrofit reports as an
                // unsuccessful response.
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Overwrites the address set at app start, so every later getApiService call reaches this
        // server. The trailing slash keeps relative endpoints under /api/.
        ApiClient.baseUrl = server.url("/api/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String path, int code, String body) {
        replies.put("/api/" + path, new MockResponse().setResponseCode(code).setBody(body));
    }

    /** Starts MainActivity; a device creates the manifest's providers first, Robolectric on use. */
    public static MainActivity start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() runs create, start and resume, so by the time this returns, onCreate has filled
        // the video list and queued the category call.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits until the server has answered this many more requests and their replies are shown. */
    protected void settle(int requestsBefore, int requests) {
        // Counts requests from a baseline the caller took earlier; settle(0, 1) waits for the
        // first request, then idles 500 ms so its callback runs.
        waitFor(() -> server.getRequestCount() >= requestsBefore + requests);
        idleFor(500);
    }

    /** Keeps running the main looper for this long. */
    public static void idleFor(long millis) {
        // Uses wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The 10 s limit is real time, so a slow server still fails the test instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the paused main looper by 20 ms and runs whatever is due, including posted
            // Retrofit callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The real sleep gives the OkHttp and server threads time to answer before the
                // next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
