/*
 * Sends POST requests with an empty body to one configured service and returns the reply body as
 * text. The constructor builds a single OkHttpClient and a base URL that carries an api_token
 * query parameter. post copies that base, appends the path segments, lets a caller-supplied
 * function edit the URL, and then executes the call synchronously. A reply counts as a failure,
 * raised as an IOException, when its status is outside 200 to 299, when it has no body, or when
 * its text decodes as an ErrorResponse with both a response and an error string. post$default
 * fills in the default URL function and rethrows IOException without declaring it.
 */
package com.lorrifen.core.network;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import com.lorrifen.ads.AdvertisingIdHeaderInjector;
import com.lorrifen.ads.AdvertisingIdProvider;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import okhttp3.internal.Util;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import okio.BufferedSource;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClient {
    public final OkHttpClient httpClient;
    public final Json json;
    public final HttpUrl baseUrl;

    public NewsClient(AdvertisingIdProvider advertisingIdProvider, Json json) {
        Intrinsics.checkNotNullParameter(advertisingIdProvider, "advertisingIdProvider");
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The advertising-id interceptor is added before the logger, and OkHttp runs application
        // interceptors in the order they were added, so the logger sees the request after the
        // injector has handled it. BASIC logs only the request and response lines, not headers or
        // bodies.
        AdvertisingIdHeaderInjector advertisingIdHeaderInjector = new AdvertisingIdHeaderInjector(advertisingIdProvider);
        builder.addInterceptor(advertisingIdHeaderInjector);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        this.httpClient = builder.build();
        // The system property lorrifen.newsBaseUrl (a test or the start command sets it) points the
        // app at another server; the given URL stays the default.
        // The base URL is parsed once. post copies it, so per-call changes never leak into later
        // calls.
        HttpUrl.Builder baseUrlBuilder = HttpUrl.get(System.getProperty("lorrifen.newsBaseUrl", "https://services.news.example/v2")).newBuilder();
        // Every request URL carries this api_token parameter, since post builds on baseUrl rather
        // than on a fresh URL.
        baseUrlBuilder.addQueryParameter("api_token", "YOUR_API_TOKEN");
        this.baseUrl = baseUrlBuilder.build();
    }

    // Uses the default url builder when bit 4 of the mask is set.
    public static String post$default(NewsClient newsClient, String path, Function1 urlBuilder, int mask) {
        // The quiz list call passes mask 6, and 6 & 4 = 4, so its null urlBuilder is replaced by
        // the do-nothing one.
        if ((mask & 4) != 0) {
            urlBuilder = NewsClient$post$1.INSTANCE;
        }
        try {
            return newsClient.post(path, urlBuilder);
        } catch (IOException e) {
            // sneakyThrow rethrows the same IOException object without wrapping it, so callers
            // receive the checked exception even though this method does not declare it.
            throw sneakyThrow(e);
        }
    }

    public final String post(String path, Function1 urlBuilder) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(urlBuilder, "urlBuilder");
        HttpUrl.Builder url = this.baseUrl.newBuilder();
        int start = 0;
        // Splits path on both '/' and '\\'; delimiterOffset returns path.length() when no
        // delimiter remains. For "settings/quiz/list": end 8 adds "settings" and start becomes 9;
        // end 13 adds "quiz" and start becomes 14; end 18 adds "list" and start becomes 19, which
        // exceeds 18, so the loop stops. Because the loop test is start <= length, an empty path
        // or a trailing delimiter passes an empty string to addPathSegment.
        do {
            int end = Util.delimiterOffset(path, "/\\", start, path.length());
            url.addPathSegment(path.substring(start, end));
            start = end + 1;
        } while (start <= path.length());
        // The caller's function runs after the segments are in place, so it sees the full path and
        // can add query parameters before build.
        urlBuilder.invoke(url);
        HttpUrl httpUrl = url.build();
        // The request body is always zero bytes with no media type, so parameters can travel only
        // in the URL or in headers added by interceptors.
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        Util.checkOffsetAndCount(bytes.length, 0, bytes.length);
        RequestBody requestBody = RequestBody.create(bytes, null);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrl);
        requestBuilder.method("POST", requestBody);
        Request request = requestBuilder.build();
        OkHttpClient client = this.httpClient;
        client.getClass();
        Call call = client.newCall(request);
        // execute blocks the current thread until the response arrives or fails, so post belongs
        // on a background dispatcher such as the one NewsQuizApi supplies.
        Response response = call.execute();
        String text;
        try {
            int code = response.code();
            // Any status from 200 through 299 passes; a 404, for example, throws here with the
            // response's text form in the message.
            if (!(200 <= code && code < 300)) {
                throw new IOException("Unexpected code " + response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty body");
            }
            BufferedSource source = body.source();
            try {
                MediaType contentType = body.contentType();
                // The charset comes from the Content-Type charset parameter and falls back to
                // UTF-8 when the header or the parameter is absent. readBomAsCharset then lets a
                // byte order mark at the start of the body override that choice and consumes the
                // mark.
                Charset charset = contentType == null ? null : contentType.charset(Charsets.UTF_8);
                if (charset == null) {
                    charset = Charsets.UTF_8;
                }
                text = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable th) {
                // closeFinally closes the source on both paths and adds any error from closing to
                // the original exception as a suppressed one.
                CloseableKt.closeFinally(source, th);
                throw th;
            }
            CloseableKt.closeFinally(source, null);
            // Any decoding exception, such as text that is not JSON or a missing field, is
            // swallowed and leaves errorResponse null. Only a body that fully decodes counts as a
            // server error, so a 200 reply holding both string fields still ends in an IOException
            // carrying the error text.
            ErrorResponse errorResponse = null;
            try {
                Json jsonFormat = this.json;
                jsonFormat.getClass();
                errorResponse = (ErrorResponse) jsonFormat.decodeFromString(ErrorResponse.Companion.serializer(), text);
            } catch (Exception ignored) {
            }
            if (errorResponse != null) {
                throw new IOException(errorResponse.error);
            }
        } catch (Throwable th) {
            // The response is closed whether post returns or throws; text is already a complete
            // String, so it stays usable after the close.
            CloseableKt.closeFinally(response, th);
            throw th;
        }
        CloseableKt.closeFinally(response, null);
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

            public Companion(int marker) {
                this();
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element indices follow the order of addElement, with response at 0 and error at
                // 1, and both are non-optional. childSerializers and serialize use the same order.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lorrifen.core.network.NewsClient.ErrorResponse", INSTANCE, 2);
                generatedDescriptor.addElement("response", false);
                generatedDescriptor.addElement("error", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                String response = null;
                String error = null;
                int seen = 0;
                // Reads the fields in whatever order the input gives until DECODE_DONE. Each field
                // found adds a flag to seen: 1 for response and 2 for error. Any index other than
                // 0 or 1 throws UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            error = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            response = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                composite.endStructure(serialDescriptor);
                return new ErrorResponse(response, seen, error);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                ErrorResponse errorResponse = (ErrorResponse) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(errorResponse, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeStringElement(serialDescriptor, 0, errorResponse.response);
                output.encodeStringElement(serialDescriptor, 1, errorResponse.error);
                output.endStructure(serialDescriptor);
            }
        }

        public ErrorResponse(String response, int seen, String error) {
            // Both flags must be set. When seen is 3 the object is built; when seen is 2 (only
            // error present), 2 & 3 = 2, so a missing-field exception is thrown for the absent
            // response.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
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
            if (!Intrinsics.areEqual(this.response, errorResponse.response)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, errorResponse.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 times the response hash plus the error hash, over the same two fields
            // that equals compares; it calls hashCode on both fields directly.
            return this.error.hashCode() + (this.response.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ErrorResponse(response=");
            sb.append(this.response);
            sb.append(", error=");
            return sb.append(this.error).append(")").toString();
        }
    }
}
