package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendDefaultTextFunction implements Function {
    public static final AppendDefaultTextFunction INSTANCE = new AppendDefaultTextFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-961124648295L));
    }
}
