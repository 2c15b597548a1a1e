package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class FixedStringAppender implements Function {

    public static final FixedStringAppender INSTANCE = new FixedStringAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-935354844519L));
    }

}
