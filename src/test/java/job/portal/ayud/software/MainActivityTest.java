package job.portal.ayud.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import com.getcapacitor.Bridge;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchServesBundledPage() throws Exception {
        // setup() drives the activity through create, start and resume before getBridge is read.
        Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        // The Robolectric shadow records the last URL handed to the WebView, so no real page load
        // happens.
        assertEquals("http://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());

        // The anonymous request is a main-frame GET for the root path with no headers.
        WebResourceResponse page = bridge.getLocalServer().shouldInterceptRequest(new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertEquals(200, page.getStatusCode());
        assertEquals("text/html", page.getMimeType());
        // The whole body is read into a string so the two substring checks below can run on it.
        String html = new String(page.getData().readAllBytes());
        assertTrue(html.contains("<h1>Job Portal</h1>"));
        assertTrue(html.contains("const nativeBridge"));
    }
}
