package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendFooterFunction implements Function {
    public static final AppendFooterFunction INSTANCE = new AppendFooterFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-1193052882279L));
    }
}
