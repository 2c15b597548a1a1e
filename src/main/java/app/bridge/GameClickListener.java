package app.bridge;

import android.view.View;

import com.ichis.wovgame.GameActivity;

public final class GameClickListener implements View.OnClickListener {

    public final GameActivity activity;

    public GameClickListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.spinning) {
            activity.gold -= 25;
            activity.startSpin();
        }
    }

}
