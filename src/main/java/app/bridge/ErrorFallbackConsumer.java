package app.bridge;

import android.content.Intent;
import android.util.Log;

import com.ichis.wovgame.BestActivity;
import com.ichis.wovgame.MainActivity;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorFallbackConsumer implements Consumer {
    public final BestActivity activity;

    public ErrorFallbackConsumer(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Log.e(StringDecoder.decodeString(-806505825639L), String.valueOf(th));

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
