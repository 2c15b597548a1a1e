package app.bridge;

import com.ichis.wovgame.BestActivity;

import io.reactivex.rxjava3.functions.Function;

public final class AppendExtraFunction implements Function {
    public final BestActivity activity;

    public AppendExtraFunction(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        return ((StringBuilder) obj).append(this.activity.attributionPair.key);
    }
}
