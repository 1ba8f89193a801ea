package com.lorrifen.core.network;

import U6.e_2;

import W6.O_2;
import W6.Q;
import W6.b0_2;
import W6.y_2;

import X6.c_2;

import Y6.o;

import com.lorrifen.ads.AdvertisingIdHeaderInjector;
import com.lorrifen.ads.AdvertisingIdProvider;
import com.onesignal.n1_2;

import e7.m_2;
import e7.n;
import e7.p_2;
import e7.q_2;
import e7.r_2;
import e7.u_2;
import e7.v;

import ads.loader.d_2;

import f7.b_2;

import i7.h_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;

import kotlinx.serialization.UnknownFieldException;

import r1.g_2;

import r7.a_2;

import y6.l_2;

import z6.j_2;

/**
 * Blocking HTTP client. Every call is a POST to a path under baseUrl, and every URL carries the
 * api_token query parameter.
 */
public final class NewsClient {
    public final r_2 httpClient;
    public final c_2 json;
    public final n baseUrl;

    public NewsClient(AdvertisingIdProvider advertisingIdProvider, c_2 json) {
        j_2.e("advertisingIdProvider", advertisingIdProvider);
        j_2.e("json", json);
        this.json = json;
        q_2 builder = new q_2();
        AdvertisingIdHeaderInjector advertisingIdHeaderInjector = new AdvertisingIdHeaderInjector(advertisingIdProvider);
        // The header injector is registered ahead of the logging interceptor; keep this order when
        // changing the chain.
        builder.d.add(advertisingIdHeaderInjector);
        a_2 httpLoggingInterceptor = new a_2(new j2.r_2(7));
        httpLoggingInterceptor.b = 2;
        builder.d.add(httpLoggingInterceptor);
        this.httpClient = new r_2(builder);
        m_2 urlParser = new m_2();
        // The base URL is parsed once. post copies it, so per-call changes never leak into later
        // calls.
        urlParser.d(null, "https://services.news.example/v2");
        m_2 baseUrlBuilder = urlParser.b().f();
        baseUrlBuilder.a("api_token", "YOUR_API_TOKEN");
        this.baseUrl = baseUrlBuilder.b();
    }

    // Uses the default url builder when bit 4 of the mask is set.
    public static String post$default(NewsClient newsClient, String path, l_2 urlBuilder, int mask) {
        // Callers pass mask 6, which has the value-4 bit set, so the urlBuilder they pass (even
        // null) is replaced by the default.
        if ((mask & 4) != 0) {
            urlBuilder = NewsClient$post$1.INSTANCE;
        }
        try {
            return newsClient.post(path, urlBuilder);
        } catch (IOException e) {
            // The IOException escapes unchecked, so callers need not declare it.
            throw sneakyThrow(e);
        }
    }

    public final String post(String path, l_2 urlBuilder) throws IOException {
        j_2.e("path", path);
        j_2.e("urlBuilder", urlBuilder);
        m_2 url = this.baseUrl.f();
        int start = 0;
        // Splits the path on '/' or '\' and appends each segment. "settings/quiz/list" (length 18)
        // yields settings, quiz and list, then stops at start 19. A trailing slash adds one empty
        // segment.
        do {
            int end = b_2.e(start, path.length(), path, "/\\");
            url.e(path, start, end, end < path.length(), false);
            start = end + 1;
        } while (start <= path.length());
        // Runs after the path is built, so it sees the final path and can add query parameters.
        urlBuilder.f(url);
        n httpUrl = url.b();
        // The request body is always zero bytes.
        byte[] bytes = "".getBytes(G6.a_2.a);
        j_2.d("this as java.lang.String).getBytes(charset)", bytes);
        b_2.b(bytes.length, 0, bytes.length);
        T3.n requestBody = new T3.n();
        requestBody.c = null;
        requestBody.a = bytes.length;
        requestBody.d = bytes;
        requestBody.b = 0;
        A2.n requestBuilder = new A2.n(19);
        requestBuilder.z = httpUrl;
        requestBuilder.p("POST", requestBody);
        p4.b_2 request = requestBuilder.l();
        r_2 client = this.httpClient;
        client.getClass();
        h_2 call = new h_2(client, request);
        // A call executes only once; a second execution throws.
        if (!call.E.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed".toString());
        }
        call.D.h();
        call.F = m7.n.a.g();
        call.C.getClass();
        u_2 response;
        try {
            g_2 dispatcher = client.y;
            // The call is listed as running and must be removed exactly once, on both the failure
            // path (211) and the success path (215).
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.C).add(call);
            }
            response = call.f();
        } catch (Throwable th) {
            g_2 dispatcher = call.y.y;
            dispatcher.v((ArrayDeque) dispatcher.C, call);
            throw th;
        }
        g_2 dispatcher = client.y;
        dispatcher.v((ArrayDeque) dispatcher.C, call);
        String text;
        try {
            int code = response.B;
            // Only 2xx codes pass; anything else throws with the response description.
            if (!(200 <= code && code < 300)) {
                throw new IOException("Unexpected code " + response);
            }
            v body = response.E;
            if (body == null) {
                throw new IOException("Empty body");
            }
            s7.h_2 source = body.e();
            try {
                p_2 contentType = body.d();
                // Uses the charset from Content-Type, otherwise the default charset.
                Charset charset = contentType == null ? null : contentType.a(G6.a_2.a);
                if (charset == null) {
                    charset = G6.a_2.a;
                }
                // The source is closed on both paths before the text is used.
                text = source.J(b_2.r(source, charset));
            } catch (Throwable th) {
                Y3.a_2.i(source, th);
                throw th;
            }
            Y3.a_2.i(source, null);
            ErrorResponse errorResponse = null;
            // A 2xx body that parses as ErrorResponse becomes an IOException with its error text.
            // Any parse failure, including a body missing "response" or "error", is ignored and
            // the text is returned.
            try {
                c_2 jsonFormat = this.json;
                jsonFormat.getClass();
                errorResponse = (ErrorResponse) jsonFormat.a(ErrorResponse.Companion.serializer(), text);
            } catch (Exception ignored) {
            }
            if (errorResponse != null) {
                throw new IOException(errorResponse.error);
            }
        } catch (Throwable th) {
            // The response is closed on every path, so the returned text must already be fully
            // read.
            Y3.a_2.i(response, th);
            throw th;
        }
        Y3.a_2.i(response, null);
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ErrorResponse {
        public static final Companion Companion = new Companion(0);
        public final String error;
        public final String response;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

            public final S6.a_2 serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements y_2 {
            public static final $serializer INSTANCE = new $serializer();
            public static final Q descriptor;

            static {
                Q q = new Q("com.lorrifen.core.network.NewsClient.ErrorResponse", INSTANCE, 2);
                q.m("response", false);
                q.m("error", false);
                descriptor = q;
            }

            private $serializer() {
            }

            @Override
            public final S6.a_2[] b() {
                return new S6.a_2[]{b0_2.a, b0_2.a};
            }

            @Override
            public final Object c(d_2 decoder) {
                j_2.e("decoder", decoder);
                Q serialDescriptor = descriptor;
                d_2 composite = decoder.c(serialDescriptor);
                boolean reading = true;
                String response = null;
                String error = null;
                int seen = 0;
                while (reading) {
                    // -1 ends the object. Index 0 is "response" and index 1 is "error"; any other
                    // index throws.
                    int index = composite.s(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            error = composite.J(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            response = composite.J(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                composite.L(serialDescriptor);
                return new ErrorResponse(response, seen, error);
            }

            @Override
            public final e_2 e() {
                return descriptor;
            }

            @Override
            public final S6.a_2[] d() {
                return O_2.b;
            }

            @Override
            public final void a(o encoder, Object value) {
                ErrorResponse errorResponse = (ErrorResponse) value;
                j_2.e("encoder", encoder);
                j_2.e("value", errorResponse);
                Q serialDescriptor = descriptor;
                o output = encoder.a(serialDescriptor);
                output.v(serialDescriptor, 0, errorResponse.response);
                output.v(serialDescriptor, 1, errorResponse.error);
                output.w(serialDescriptor);
            }
        }

        public ErrorResponse(String response, int seen, String error) {
            // Both fields are required: seen must have bits 1 and 2 set (seen & 3 == 3), or
            // construction never completes.
            if (3 != (seen & 3)) {
                O_2.f(seen, 3, $serializer.descriptor);
                throw null;
            }
            this.response = response;
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorResponse)) {
                return false;
            }
            ErrorResponse errorResponse = (ErrorResponse) obj;
            if (!j_2.a(this.response, errorResponse.response)) {
                return false;
            }
            if (!j_2.a(this.error, errorResponse.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode() + (this.response.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ErrorResponse(response=");
            sb.append(this.response);
            sb.append(", error=");
            return n1_2.h(sb, this.error, ")");
        }
    }
}
