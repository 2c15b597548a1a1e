package app.bridge;

import com.ichis.wovgame.RemoteConnect;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.ResponseBody;

public final class ExecuteRequestForBodyCallable implements Callable {
    public final RemoteConnect connection;
    public final Request request;

    public ExecuteRequestForBodyCallable(RemoteConnect remoteConnect, Request request) {
        this.connection = remoteConnect;
        this.request = request;
    }

    @Override
    public final Object call() throws IOException {
        ResponseBody body = connection.httpClient.newCall(request).execute().body();

        if (body != null) return body.string();

        return null;
    }
}
