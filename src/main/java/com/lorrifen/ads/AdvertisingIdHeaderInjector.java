package com.lorrifen.ads;

import A2.n;

import G6.r_2;

import e7.o;
import e7.u_2;

import j7.f_2;

import p4.b_2;

import z6.j_2;

/**
 * Attaches the cached advertising id to every outgoing request as the `ob-user-id` header.
 * Missing/blank advertising id is a no-op — we'd rather not send a stale "" header.
 */
public final class AdvertisingIdHeaderInjector implements o {

    public final AdvertisingIdProvider advertisingIdProvider;

    public AdvertisingIdHeaderInjector(AdvertisingIdProvider advertisingIdProvider) {
        super();
        j_2.e("advertisingIdProvider", advertisingIdProvider);
        this.advertisingIdProvider = advertisingIdProvider;
    }

    @Override
    public final u_2 a(f_2 chain) {
        // Only reads the value cached in the provider's preferences. Nothing is fetched here, and
        // the result is null until something has stored "advertising_id".
        String advertisingId = advertisingIdProvider.preferences.getString("advertising_id", null);
        b_2 request = chain.e;

        // When the id is absent or fails the r_2.I check, the original request goes on unchanged.
        if (advertisingId != null && !r_2.I(advertisingId)) {
            n builder = request.x();
            ((W1.b_2) builder.B).a("ob-user-id", advertisingId);
            // The header goes on a rebuilt request, and that copy is what gets passed to chain.b.
            request = builder.l();
        }

        return chain.b(request);
    }
}
