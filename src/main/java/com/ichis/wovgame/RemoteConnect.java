package com.ichis.wovgame;

import okhttp3.OkHttpClient;

public final class RemoteConnect {
    public final OkHttpClient httpClient = new OkHttpClient();
}
