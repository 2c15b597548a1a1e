package app.bridge;

import android.widget.ImageView;

import com.ichis.wovgame.GameActivity;

public final class ForEachImageRunnable implements Runnable {
    public final GameActivity activity;

    public ForEachImageRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        for (ImageView imageView : this.activity.elementViews) {
            final Runnable runnable = new RandomTagRunnable(this.activity, imageView);
            activity.runOnUiThread(runnable);
        }
    }
}
