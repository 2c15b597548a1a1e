package app.bridge.attribution;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.strings.StringDecoder;

public final class AttributionState {

    public final Context context;
    public final String appKey;
    public final StringBuilder log;
    public final HashMap<String, String> params;
    public String firstPart;

    public AttributionState(final Context ctx, final String key) {
        context = ctx;
        appKey = key;
        log = new StringBuilder();
        params = new HashMap<>();
        firstPart = StringDecoder.decodeString(-5780077954407L);
    }

    public static final class AttributionPair {

        public final String key;
        public final String value;

        public AttributionPair(final String initialData,
                               final String firstPart) {
            key = initialData;
            value = firstPart;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof AttributionPair)) return false;

            final AttributionPair that = (AttributionPair) o;

            if (!Intrinsics.areEqual(key, that.key)) return false;
            if (!Intrinsics.areEqual(value, that.value)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = key.hashCode();
            result = 31 * result + value.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return StringDecoder.decodeString(-5621164164455L)
                    +
                    key
                    +
                    StringDecoder.decodeString(-5681293706599L)
                    +
                    value
                    +
                    ")";
        }

    }

}
