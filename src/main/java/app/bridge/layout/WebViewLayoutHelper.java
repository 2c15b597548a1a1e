package app.bridge.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

// Keeps the WebView inside the visible frame, so the keyboard does not cover the page.
public final class WebViewLayoutHelper {
    public final View rootView;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int visibleHeight;

    public WebViewLayoutHelper(final Activity activity, final WebView webView) {
        rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        layoutListener = () -> {
            final Rect frame = new Rect();
            rootView.getWindowVisibleDisplayFrame(frame);
            if (frame.height() != visibleHeight) {
                visibleHeight = frame.height();
                webView.getLayoutParams().height = visibleHeight;
                webView.requestLayout();
            }
        };
    }
}
