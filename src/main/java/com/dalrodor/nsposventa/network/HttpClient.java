/*
 * Builds the app's Retrofit instances and holds the Gson they share. Each per-service client
 * passes its cached instance, base URL and path prefix to get. get reuses the instance unless the
 * effective base URL has changed, so setting or clearing BACKEND takes effect on the next
 * getInstance call. GSON carries the date and enum formats used by every converter, and storage
 * redirects blob storage in the same way.
 */
package com.dalrodor.nsposventa.network;

import android.graphics.Bitmap;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of every client. Timeouts are in seconds. When the system property BACKEND
 * holds a base URL ending in "/" (e.g. "http://127.0.0.1:8080/"), every request of a client goes
 * there instead, under the client's own path prefix: base URL path and absolute URLs alike.
 */
public class HttpClient {

    /**
     * Read only when a Retrofit is built; a cached instance whose URL is unchanged keeps the
     * timeouts it was built with.
     */
    public static int TimeOut = 60;
    public static int ReadTimeOut = 60;

    /**
     * Name of the system property that get and storage read on every call.
     */
    public static final String BACKEND = "nspos.backend";

    /**
     * Dates go out as UTC ISO-8601 and come in with or without fraction and zone (no zone: local
     * time). Enums go out as their ordinal, as the database stores them, and come in as a number
     * or a name.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                // Group 1 is the date and time with optional seconds, group 2 the optional
                // fraction, and group 3 the optional zone as Z, +hh:mm or +hhmm.
                private final Pattern iso = Pattern.compile("(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d(?::\\d\\d)?)(?:\\.(\\d+))?(Z|[+-]\\d\\d:?\\d\\d)?");

                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    // A new SimpleDateFormat is made on each call because one instance must not be
                    // shared between threads.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    out.value(value == null ? null : format.format(value));
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    String text = in.nextString();
                    Matcher m = iso.matcher(text);
                    if (!m.matches())
                        throw new IOException("Unparseable date: " + text);
                    // Group 1 is 16 characters in the form yyyy-MM-ddTHH:mm and 19 with :ss added,
                    // and its length picks the matching pattern.
                    SimpleDateFormat format = new SimpleDateFormat(m.group(1).length() > 16 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd'T'HH:mm", Locale.US);
                    // With no zone the format keeps the device's default zone; an offset such as
                    // -06:00 becomes GMT-06:00.
                    if (m.group(3) != null)
                        format.setTimeZone(TimeZone.getTimeZone(m.group(3).equals("Z") ? "UTC" : "GMT" + m.group(3)));
                    try {
                        // The fraction is padded and then cut to milliseconds: .5 gives 500,
                        // .123456 gives 123, and no fraction gives 0.
                        String millis = m.group(2) == null ? "0" : (m.group(2) + "00").substring(0, 3);
                        return new Date(format.parse(m.group(1)).getTime() + Integer.parseInt(millis));
                    } catch (ParseException e) {
                        throw new IOException(e);
                    }
                }
            })
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    Class<? super T> raw = type.getRawType();
                    // Returning null lets Gson fall back to its other adapters for types that are
                    // not enums.
                    if (!raw.isEnum())
                        return null;
                    // Gson's own enum adapter, kept for reading names; it matches constant names
                    // or their SerializedName values.
                    TypeAdapter<T> byName = gson.getDelegateAdapter(this, type);
                    return new TypeAdapter<T>() {
                        @Override
                        public void write(JsonWriter out, T value) throws IOException {
                            // Writes the ordinal, e.g. ETaxType.Amount goes out as 2.
                            out.value(value == null ? null : (Number) ((Enum) value).ordinal());
                        }

                        @Override
                        public T read(JsonReader in) throws IOException {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                return null;
                            }
                            // nextString also reads a JSON number, so 2 and "2" are handled alike.
                            String text = in.nextString();
                            // All-digit text indexes the constants by ordinal and must be within
                            // their range; any other text goes to the name adapter, e.g. "Amount"
                            // gives Amount.
                            return text.matches("\\d+") ? (T) raw.getEnumConstants()[Integer.parseInt(text)]
                                    : byName.fromJsonTree(new JsonPrimitive(text));
                        }
                    };
                }
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // Bitmap-typed fields are left out of both requests and responses.
                    return clazz == Bitmap.class;
                }
            })
            .create();

    /**
     * Returns current while it still points at the base URL in force, else a new Retrofit.
     */
    static Retrofit get(Retrofit current, String baseUrl, String prefix) {
        String local = System.getProperty(BACKEND);
        // With BACKEND set, only the path of the base URL is kept, placed under the prefix: a base
        // path /api/v1/ with prefix account becomes BACKEND + "account/api/v1/".
        String url = local == null ? baseUrl : local + prefix + HttpUrl.get(baseUrl).encodedPath();
        // Comparing URLs keeps one instance per client across calls and replaces it as soon as
        // BACKEND is set, changed or cleared.
        if (current != null && current.baseUrl().toString().equals(url))
            return current;

        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .connectTimeout(TimeOut, TimeUnit.SECONDS)
                .writeTimeout(TimeOut, TimeUnit.SECONDS)
                .readTimeout(ReadTimeOut, TimeUnit.SECONDS);
        if (local != null) {
            http.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl called = request.url();
                // Requests already aimed at BACKEND pass through unchanged; any other URL, such as
                // an absolute one given to a call, keeps its path and query but moves under
                // BACKEND plus the prefix.
                if (!called.toString().startsWith(local)) {
                    String query = called.encodedQuery();
                    request = request.newBuilder().url(local + prefix + called.encodedPath() + (query == null ? "" : "?" + query)).build();
                }
                return chain.proceed(request);
            });
        }
        // Every client gets the shared GSON and the RxJava 2 call adapter, so service methods can
        // return Rx types.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(http.build())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The blob storage connection string, or the local server's when BACKEND is set.
     */
    public static String storage(String connectionString) {
        // Read on every call, so blob storage follows BACKEND the same way the HTTP clients do,
        // with the blob endpoint set to BACKEND followed by blob.
        String local = System.getProperty(BACKEND);
        return local == null ? connectionString
                : "DefaultEndpointsProtocol=http;AccountName=local;AccountKey=bG9jYWw=;BlobEndpoint=" + local + "blob";
    }
}
