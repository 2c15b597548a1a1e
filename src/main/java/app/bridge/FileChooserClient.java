package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.ichis.wovgame.BestActivity;

import app.strings.StringDecoder;

public class FileChooserClient extends WebChromeClient {
    public final BestActivity activity;

    public FileChooserClient(BestActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Opens the system file chooser and keeps the callback on the activity.
     * A pending callback is cancelled first; if no app can handle the chooser,
     * a toast is shown and false is returned.
     */
    @Override
    public boolean onShowFileChooser(
        WebView webView,
        ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams
    ) {
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
        activity.filePathCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();

        try {
            activity.startActivityForResult(intent, 1);
        } catch (final ActivityNotFoundException exception) {
            activity.filePathCallback = null;
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decodeString(-3346941287L), Toast.LENGTH_LONG).show();

            return false;
        }

        return true;
    }
}
