package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendHeaderFunction implements Function {
    public static final AppendHeaderFunction INSTANCE = new AppendHeaderFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-1248887457127L));
    }
}
