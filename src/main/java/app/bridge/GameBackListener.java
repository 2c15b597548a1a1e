package app.bridge;

import android.content.Intent;
import android.view.View;

import com.ichis.wovgame.GameActivity;
import com.ichis.wovgame.MainActivity;

public final class GameBackListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameBackListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
