package app.bridge;

import android.view.View;

import com.ichis.wovgame.MainActivity;

public final class ExitAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
