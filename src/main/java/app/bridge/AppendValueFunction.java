package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class AppendValueFunction implements Function {
    public final String value;

    public AppendValueFunction(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        return sb.append(value).append(StringDecoder.decodeString(-1240297522535L));
    }
}
