package app.bridge;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class FixedPairAppender implements Function {

    public static final FixedPairAppender INSTANCE
            = new FixedPairAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-1609664709991L))
                .append(StringDecoder.decodeString(-1656909350247L));
    }

}
