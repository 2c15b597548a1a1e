package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendDualTextFunction implements Function {
    public static final AppendDualTextFunction INSTANCE = new AppendDualTextFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-1107153536359L)).append(StringDecoder.decodeString(-1184462947687L));
    }
}
