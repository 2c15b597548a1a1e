package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendFixedTextFunction implements Function {
    public static final AppendFixedTextFunction INSTANCE = new AppendFixedTextFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-1416391181671L));
    }
}
