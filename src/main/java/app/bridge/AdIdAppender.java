package app.bridge;

import com.ichis.wovgame.BestActivity;

import e.c.b.c.a.t.a;

import app.strings.StringDecoder;

public final class AdIdAppender implements f.b.a.e.c_2 {

    public final BestActivity activity;

    public AdIdAppender(final BestActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(final Object o) {
        final StringBuilder builder = (StringBuilder) o;
        try {
            builder.append(a.a(activity.getApplicationContext()).a);
            builder.append(StringDecoder.decodeString(-1309016999271L));
        } catch (Exception e) {
            builder.append(StringDecoder.decodeString(-1317606933863L));
        }
        return builder;
    }

}
