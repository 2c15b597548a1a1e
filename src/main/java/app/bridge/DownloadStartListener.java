package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.ichis.wovgame.BestActivity;

import app.strings.StringDecoder;

public final class DownloadStartListener implements DownloadListener {
    public final BestActivity activity;

    public DownloadStartListener(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(StringDecoder.decodeString(-1957557060967L));
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
