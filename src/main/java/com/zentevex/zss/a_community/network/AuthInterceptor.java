/*
 * An OkHttp interceptor. The nested Builder collects header pairs into the interceptor's map, and
 * intercept copies every pair onto a rebuilt request before passing it down the chain. The Builder
 * returns the same instance it filled, so the headers added through it are exactly the ones that
 * get applied.
 */
package com.zentevex.zss.a_community.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed headers (the access token) to each request and leaves body and answer as they are;
 * used for the network total station, which speaks plain text.
 */
public class AuthInterceptor implements Interceptor {
    private final Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces any value the request already has under that name instead of
            // adding a second one, so these fixed values take precedence over headers set on the
            // original request.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final AuthInterceptor interceptor = new AuthInterceptor();

        /**
         * Putting a key that is already present overwrites the earlier value in the map, so only
         * the last value given for a name is sent.
         */
        public Builder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public AuthInterceptor build() {
            return interceptor;
        }
    }
}
