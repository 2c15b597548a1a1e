package app.bridge;

import com.android.installreferrer.api.InstallReferrerClient;

import app.strings.StringDecoder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReferrerHolder {
    static {
        StringDecoder.decodeString(-3847342671207L);
    }

    public static final ReferrerHolder INSTANCE = new ReferrerHolder();
    public static InstallReferrerClient client;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final CountDownLatch referrerLatch = new CountDownLatch(1);
    public static String referrer;
}
