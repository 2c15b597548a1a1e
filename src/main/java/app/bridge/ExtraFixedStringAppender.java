package app.bridge;

import app.strings.StringDecoder;

public final class ExtraFixedStringAppender implements f.b.a.e.c_2 {

    public static final ExtraFixedStringAppender INSTANCE
            = new ExtraFixedStringAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-1051318961511L));
    }

}
