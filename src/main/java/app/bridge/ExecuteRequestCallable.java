package app.bridge;

import com.ichis.wovgame.RemoteConnect;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;

public final class ExecuteRequestCallable implements Callable {
    public final RemoteConnect connection;
    public final Request request;

    public ExecuteRequestCallable(RemoteConnect remoteConnect, Request request) {
        this.connection = remoteConnect;
        this.request = request;
    }

    @Override
    public final Object call() throws IOException {
        return connection.httpClient.newCall(request).execute();
    }
}
