package com.ichis.wovgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.ActivateAppEventRunnable;
import app.bridge.AdIdAppender;
import app.bridge.AppendAppsFlyerUidFunction;
import app.bridge.AppendDefaultTextFunction;
import app.bridge.AppendDualTextFunction;
import app.bridge.AppendExtraFunction;
import app.bridge.AppendFixedTextFunction;
import app.bridge.AppendFooterFunction;
import app.bridge.AppendHeaderFunction;
import app.bridge.AppendReferrerFunction;
import app.bridge.AppendSuffixFunction;
import app.bridge.AppendValueFunction;
import app.bridge.AttributionFetcher;
import app.bridge.DownloadStartListener;
import app.bridge.ErrorFallbackConsumer;
import app.bridge.ExecuteRequestCallable;
import app.bridge.ExecuteRequestForBodyCallable;
import app.bridge.ExtraFixedStringAppender;
import app.bridge.FileChooserClient;
import app.bridge.FingerprintAppender;
import app.bridge.FixedPairAppender;
import app.bridge.FixedStringAppender;
import app.bridge.LoadHomeUrlRunnable;
import app.bridge.UrlLoadConsumer;
import app.bridge.YandexInit;
import app.bridge.attribution.AttributionState;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;

import pl.droidsonroids.gif.GifImageView;

public class BestActivity extends Activity {
    public WebView webView;
    public SharedPreferences prefs;
    public GifImageView loadingGif;
    public ValueCallback<Uri[]> filePathCallback;
    public AttributionState.AttributionPair attributionPair;

    private final RemoteConnect remoteConnect = new RemoteConnect();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best);
        webView = findViewById(R.id.webView);
        loadingGif = findViewById(R.id.loadingGif);
        prefs = getSharedPreferences("best", MODE_PRIVATE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FileChooserClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));

        if (getIntent().getBooleanExtra("isPolicy", false)) {
            loadingGif.setVisibility(View.INVISIBLE);
            webView.loadUrl(getString(R.string.policy_url));
            return;
        }
        new ActivateAppEventRunnable(this, getString(R.string.facebook_app_id)).run();
        if (!prefs.getAll().isEmpty()) {
            loadingGif.setVisibility(View.INVISIBLE);
            new LoadHomeUrlRunnable(this).run();
            return;
        }
        Single.fromCallable(new ExecuteRequestForBodyCallable(remoteConnect, get(getString(R.string.server_url))))
                .filter(link -> !((String) link).isEmpty())
                .toSingle()
                .map(link -> new StringBuilder((String) link))
                .map(FixedStringAppender.INSTANCE)
                .map(AppendDefaultTextFunction.INSTANCE)
                .map(AppendHeaderFunction.INSTANCE)
                .map(AppendDualTextFunction.INSTANCE)
                .map(AppendFooterFunction.INSTANCE)
                .map(AppendSuffixFunction.INSTANCE)
                .map(AppendFixedTextFunction.INSTANCE)
                .map(ExtraFixedStringAppender.INSTANCE)
                .map(FixedPairAppender.INSTANCE)
                .map(new AppendValueFunction(getString(R.string.link_value)))
                .map(new AttributionFetcher(this, getString(R.string.appsflyer_key), getString(R.string.attribution_label)))
                .map(new AppendExtraFunction(this))
                .map(new AdIdAppender(this))
                .map(new AppendAppsFlyerUidFunction(this))
                .map(new YandexInit(this, getString(R.string.appmetrica_key)))
                .map(FingerprintAppender.INSTANCE)
                .map(new AppendReferrerFunction(this))
                .map(link -> new ExecuteRequestCallable(remoteConnect, get(link.toString())).call())
                .map(response -> {
                    try (Response finalResponse = (Response) response) {
                        return finalResponse.request().url().toString();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(this::runOnUiThread))
                .subscribe(new UrlLoadConsumer(this), new ErrorFallbackConsumer(this));
    }

    private static Request get(String url) {
        return new Request.Builder().url(url).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
}
