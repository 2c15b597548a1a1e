package com.ichis.wovgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.appsflyer.AppsFlyerLib;

import app.bridge.UrlLoadConsumer;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the launch flow did not finish", done.getAsBoolean());
    }

    private BestActivity launchThroughServer() throws Exception {
        server.enqueue(new MockResponse().setBody(server.url("/track?").toString()));
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/landing"));
        server.enqueue(new MockResponse().setBody("landing"));
        BestActivity activity = Robolectric.setupActivity(BestActivity.class);
        waitFor(() -> activity.webView.getUrl() != null);
        return activity;
    }

    @Test
    public void launchBuildsTheLinkFollowsItAndShowsAndSavesTheFinalUrl() throws Exception {
        BestActivity activity = launchThroughServer();

        String finalUrl = server.url("/landing").toString();
        assertEquals(finalUrl, activity.webView.getUrl());
        assertTrue(activity.prefs.getAll().containsValue(finalUrl));
        assertEquals(View.INVISIBLE, activity.loadingGif.getVisibility());
        assertEquals("/start", server.takeRequest().getPath());
        String link = server.takeRequest().getPath();
        assertTrue(link, link.startsWith("/track?" + activity.getString(R.string.link_value) + activity.getString(R.string.attribution_label)));
        // The AppsFlyer id, then the AppMetrica device id.
        assertTrue(link, link.matches(".*" + AppsFlyerLib.getInstance().getAppsFlyerUID(activity) + "[0-9a-f]{32}.*"));
        assertTrue(link, link.endsWith(URLEncoder.encode(Build.FINGERPRINT, "UTF-8")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void relaunchShowsTheSavedUrlWithNoRequest() throws Exception {
        String saved = launchThroughServer().webView.getUrl();
        int requests = server.getRequestCount();

        BestActivity relaunched = Robolectric.setupActivity(BestActivity.class);

        assertEquals(saved, relaunched.webView.getUrl());
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void serverDownOrNoLinkOpensTheMenu() throws Exception {
        server.enqueue(new MockResponse().setBody(""));
        BestActivity noLink = Robolectric.setupActivity(BestActivity.class);
        waitFor(noLink::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(noLink).getNextStartedActivity().getComponent().getClassName());

        server.shutdown();
        BestActivity serverDown = Robolectric.setupActivity(BestActivity.class);
        waitFor(serverDown::isFinishing);
        assertNull(serverDown.webView.getUrl());
    }

    @Test
    public void policyShowsThePolicyPageAndNothingElse() {
        BestActivity activity = policyPage();

        assertEquals(activity.getString(R.string.policy_url), activity.webView.getUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, server.getRequestCount());
    }

    private static BestActivity policyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BestActivity.class).putExtra("isPolicy", true);
        return Robolectric.buildActivity(BestActivity.class, intent).setup().get();
    }

    // The WebView's provider, which parses a chooser's result on a device, is not in Robolectric.
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        public static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK ? new Uri[] {data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void chooserResultReachesThePageAndNoChooserAppGivesAToast() {
        BestActivity activity = policyPage();
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;

        assertTrue(client.onShowFileChooser(activity.webView, callback, new Params()));
        Uri file = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen[0][0]);
        assertNull(activity.filePathCallback);

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(client.onShowFileChooser(activity.webView, callback, new Params()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.filePathCallback);
    }

    @Test
    public void downloadHandsTheUrlToAViewer() {
        BestActivity activity = policyPage();
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("http://127.0.0.1/game.apk", "agent", "", "application/octet-stream", 10);

        assertEquals(Uri.parse("http://127.0.0.1/game.apk"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void keyboardHelperFitsTheWebViewToTheVisibleFrame() {
        BestActivity activity = policyPage();
        new UrlLoadConsumer(activity).accept("http://127.0.0.1/page");
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        assertEquals(frame.height(), activity.webView.getLayoutParams().height);

        RuntimeEnvironment.setQualifiers("+h300dp");
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.getWindowVisibleDisplayFrame(frame);
        assertEquals(frame.height(), activity.webView.getLayoutParams().height);
    }

    private static final class Params extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"*/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        }
    }
}
