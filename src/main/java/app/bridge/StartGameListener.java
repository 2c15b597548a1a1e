package app.bridge;

import android.content.Intent;
import android.view.View;

import com.ichis.wovgame.GameActivity;
import com.ichis.wovgame.MainActivity;

public final class StartGameListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartGameListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GameActivity.class));
        activity.finish();
    }
}
