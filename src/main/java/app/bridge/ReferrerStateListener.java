package app.bridge;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.strings.StringDecoder;

import kotlin.text.StringsKt;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    @Override
    public void onInstallReferrerServiceDisconnected() {
        InstallReferrerClient referrerClient = ReferrerHolder.client;

        referrerClient.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {

            case InstallReferrerClient.InstallReferrerResponse.OK:
                InstallReferrerClient referrerClient = ReferrerHolder.client;

                ReferrerDetails response;
                try {
                    response = referrerClient.getInstallReferrer();
                } catch (RemoteException exception) {
                    throw sneakyThrow(exception);
                }

                String referrer = response.getInstallReferrer();
                ReferrerHolder.referrer = referrer != null ? StringsKt.replace(
                        referrer,
                        StringDecoder.decodeString(-3323356661095L),
                        StringDecoder.decodeString(-3340536530279L),
                        false) : null;
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                break;
            default:
                // other response codes leave the latch untouched
                return;
        }

        ReferrerHolder.referrerLatch.countDown();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
