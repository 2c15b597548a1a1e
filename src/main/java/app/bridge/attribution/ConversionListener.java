package app.bridge.attribution;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.strings.StringDecoder;

public final class ConversionListener implements AppsFlyerConversionListener {

    public final AttributionState state;
    public final CountDownLatch latch;

    public ConversionListener(final AttributionState state, final CountDownLatch latch) {
        this.state = state;
        this.latch = latch;
    }

    @Override
    public void onConversionDataSuccess(final Map<String, ?> conversionValues) {
        for (String attrName : conversionValues.keySet()) {
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decodeString(-4044911166823L));
            builder.append(attrName);
            final String name = builder.toString();
            state.params.put(
                    name,
                    String.valueOf(
                            conversionValues.get(attrName)
                    )
            );
        }

        final String sourceValue = String.valueOf(
                state.params.get(StringDecoder.decodeString(-4049206134119L))
        );
        final ArrayList<String> build = new ArrayList<>();
        if (!StringsKt.contains(
                sourceValue,
                StringDecoder.decodeString(-4087860839783L),
                false
        )) {
            state.firstPart = StringsKt.split(
                    sourceValue,
                    new String[]{StringDecoder.decodeString(-4109335676263L)},
                    false,
                    0
            )
                    .toArray(new String[0])[0];

            final String[] sourceParts = StringsKt.split(
                    sourceValue,
                    new String[]{StringDecoder.decodeString(-4388508550503L)},
                    false,
                    0
            )
                    .toArray(new String[0]);
            build.add(
                    StringDecoder.decodeString(-4345558877543L)
                            + (sourceParts.length > 1 ? sourceParts[1] : "")
            );

            build.add(
                    StringDecoder.decodeString(-4624731751783L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-4667681424743L)
                    )
            );
            build.add(
                    StringDecoder.decodeString(-4693451228519L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-4736400901479L)
                    )
            );
            build.add(
                    StringDecoder.decodeString(-4770760639847L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-4813710312807L)
                    )
            );
            build.add(
                    StringDecoder.decodeString(-4869544887655L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-4912494560615L)
                    )
            );
            build.add(
                    StringDecoder.decodeString(-4972624102759L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-5015573775719L)
                    )
            );
            build.add(
                    StringDecoder.decodeString(-5058523448679L)
                            +
                            state.params.get(
                            StringDecoder.decodeString(-5101473121639L)
                    )
            );

            final int lastIndex = build.size() - 1;
            if (lastIndex >= 0) {
                int i = 0;
                for (; ; ) {
                    int index = i++;
                    final boolean matches = StringsKt.contains(
                            build.get(index),
                            StringDecoder.decodeString(-5148717761895L),
                            false
                    );
                    if (matches) {
                        build.set(
                                index,
                                StringDecoder.decodeString(-5170192598375L)
                        );
                    }
                    if (i > lastIndex) break;
                }
            }
        } else {
            latch.countDown();
        }
        for (String buildString : build) {
            if (buildString.length() > 0) {
                state.log
                        .append(buildString)
                        .append(StringDecoder.decodeString(-5174487565671L));
            }
        }
        latch.countDown();
    }

    @Override
    public void onConversionDataFail(final String errorMessage) {
        Log.d(
                StringDecoder.decodeString(-5191667434855L),
                StringDecoder.decodeString(-5208847304039L)
                        +
                        errorMessage
        );
        latch.countDown();
    }

    @Override
    public void onAppOpenAttribution(final Map<String, String> conversionData) {
    }

    @Override
    public void onAttributionFailure(final String errorMessage) {
        Log.d(
                StringDecoder.decodeString(-5436480570727L),
                StringDecoder.decodeString(-5453660439911L)
                        +
                        errorMessage
        );
    }

}
