package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendSuffixFunction implements Function {
    public static final AppendSuffixFunction INSTANCE = new AppendSuffixFunction();

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(StringDecoder.decodeString(-1339081770343L));
    }
}
