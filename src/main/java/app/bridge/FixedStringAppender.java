package app.bridge;

import app.strings.StringDecoder;

public final class FixedStringAppender implements f.b.a.e.c_2 {

    public static final FixedStringAppender INSTANCE = new FixedStringAppender();

    @Override
    public Object apply(final Object o) {
        return ((StringBuilder) o).append(StringDecoder.decodeString(-935354844519L));
    }

}
