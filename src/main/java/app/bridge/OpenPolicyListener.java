package app.bridge;

import android.content.Intent;
import android.view.View;

import com.ichis.wovgame.BestActivity;
import com.ichis.wovgame.MainActivity;

public final class OpenPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenPolicyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, BestActivity.class);
        intent.putExtra("isPolicy", true);
        activity.startActivity(intent);
    }
}
