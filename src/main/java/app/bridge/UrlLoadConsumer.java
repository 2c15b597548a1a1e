package app.bridge;

import android.util.Log;
import android.view.View;

import com.ichis.wovgame.BestActivity;

import app.bridge.layout.WebViewLayoutHelper;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

public final class UrlLoadConsumer implements Consumer {

    public final BestActivity activity;

    public UrlLoadConsumer(final BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object finalUrlEntity) {
        Log.d(
                StringDecoder.decodeString(-849455498599L),
                StringDecoder.decodeString(-866635367783L)
                        + finalUrlEntity
        );
        final WebViewLayoutHelper layoutHelper = new WebViewLayoutHelper(
                activity,
                activity.webView
        );
        layoutHelper.rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutHelper.layoutListener);
        activity.prefs.edit().putString(
                StringDecoder.decodeString(-905290073447L),
                (String) finalUrlEntity
        ).apply();
        activity.loadingGif.setVisibility(View.INVISIBLE);
        activity.webView.loadUrl((String) finalUrlEntity);
    }

}
