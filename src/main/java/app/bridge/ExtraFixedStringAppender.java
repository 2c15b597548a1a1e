package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class ExtraFixedStringAppender implements Function {

    public static final ExtraFixedStringAppender INSTANCE
            = new ExtraFixedStringAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-1051318961511L));
    }

}
