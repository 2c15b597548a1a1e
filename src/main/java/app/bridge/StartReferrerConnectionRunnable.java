package app.bridge;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

public final class StartReferrerConnectionRunnable implements Runnable {
    public final Context context;

    public StartReferrerConnectionRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        ReferrerHolder.client = referrerClient;

        referrerClient.startConnection(new ReferrerStateListener());
    }
}
