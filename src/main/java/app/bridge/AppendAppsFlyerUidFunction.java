package app.bridge;

import com.appsflyer.AppsFlyerLib;
import com.ichis.wovgame.BestActivity;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendAppsFlyerUidFunction implements Function {
    public final BestActivity activity;

    public AppendAppsFlyerUidFunction(BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;

        return sb.append(AppsFlyerLib.getInstance().getAppsFlyerUID(activity.getApplicationContext())).append(StringDecoder.decodeString(-1407801247079L));
    }
}
