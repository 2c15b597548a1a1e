package app.bridge;

import android.widget.ImageView;

import kotlin.Pair;

public final class SetImageRunnable implements Runnable {
    public final ImageView imageView;
    public final Pair<String, Integer> pair;

    public SetImageRunnable(ImageView imageView, Pair<String, Integer> pair) {
        this.imageView = imageView;
        this.pair = pair;
    }

    @Override
    public final void run() {
        if (this.imageView == null) return;
        this.imageView.setImageResource(this.pair.getSecond());
    }
}
