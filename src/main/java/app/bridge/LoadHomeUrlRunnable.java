package app.bridge;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.ichis.wovgame.BestActivity;

import app.strings.StringDecoder;

public final class LoadHomeUrlRunnable implements Runnable {
    public final BestActivity activity;

    public LoadHomeUrlRunnable(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WebView webView = this.activity.webView;
        SharedPreferences sharedPreferences = this.activity.prefs;

        webView.loadUrl(sharedPreferences.getString(StringDecoder.decodeString(-707721577831L), StringDecoder.decodeString(-729196414311L)));
    }
}
