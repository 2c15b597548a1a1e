package app.bridge;

import android.os.Build;

import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class FingerprintAppender implements Function {

    public static final FingerprintAppender INSTANCE
            = new FingerprintAppender();

    @Override
    public Object apply(final Object o) throws UnsupportedEncodingException {
        final StringBuilder builder = (StringBuilder) o;
        builder.append(
                URLEncoder.encode(
                        Build.FINGERPRINT,
                        String.valueOf(
                                StandardCharsets.UTF_8
                        )
                )
        );
        builder.append(StringDecoder.decodeString(-1042729026919L));
        return builder;
    }

}
