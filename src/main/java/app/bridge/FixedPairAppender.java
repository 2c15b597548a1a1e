package app.bridge;

import app.strings.StringDecoder;

public final class FixedPairAppender implements f.b.a.e.c_2 {

    public static final FixedPairAppender INSTANCE
            = new FixedPairAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-1609664709991L))
                .append(StringDecoder.decodeString(-1656909350247L));
    }

}
