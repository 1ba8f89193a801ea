package com.lorrifen.ads;

import kotlin.text.StringsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches the cached advertising id to every outgoing request as the `ob-user-id` header.
 * Missing/blank advertising id is a no-op — we'd rather not send a stale "" header.
 */
public final class AdvertisingIdHeaderInjector implements Interceptor {

    public final AdvertisingIdProvider advertisingIdProvider;

    public AdvertisingIdHeaderInjector(AdvertisingIdProvider advertisingIdProvider) {
        super();
        Intrinsics.checkNotNullParameter(advertisingIdProvider, "advertisingIdProvider");
        this.advertisingIdProvider = advertisingIdProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only reads the value cached in the provider's preferences. Nothing is fetched here, and
        // the result is null until something has stored "advertising_id".
        String advertisingId = advertisingIdProvider.preferences.getString("advertising_id", null);
        Request request = chain.request();

        // When the id is absent or fails the StringsKt.isBlank check, the original request goes on unchanged.
        if (advertisingId != null && !StringsKt.isBlank(advertisingId)) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("ob-user-id", advertisingId);
            // The header goes on a rebuilt request, and that copy is what gets passed to chain.proceed.
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
