package com.valdevio.moka.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of one base URL. Every base URL the code names is pointed at the
 * backend given by the system property "moka.backend" (default http://127.0.0.1:8080/): its scheme,
 * host and port replace those of the named URL, whose path (/apim3/, /apichat/v1/) is kept.
 */
public class HttpUtil {
    private static final String BACKEND_PROPERTY = "moka.backend";
    private static final String DEFAULT_BACKEND = "http://127.0.0.1:8080/";
    /** One instance per resulting base URL. */
    private static final Map<String, HttpUtil> INSTANCES = new HashMap<>();

    private final ApiManager apiManager;

    private HttpUtil(String baseUrl) {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so every named URL must
        // end in one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiManager = retrofit.create(ApiManager.class);
    }

    /**
     * Synchronized because INSTANCES is a plain HashMap. Named URLs that differ only in host or
     * port share one instance.
     */
    public static synchronized HttpUtil getInstance(String baseUrl) {
        String url = toBackend(baseUrl);
        HttpUtil httpUtil = INSTANCES.get(url);
        if (httpUtil == null) {
            httpUtil = new HttpUtil(url);
            INSTANCES.put(url, httpUtil);
        }
        return httpUtil;
    }

    /** The named URL with the backend's scheme, host and port, e.g. http://127.0.0.1:8080/apim3/. */
    static String toBackend(String baseUrl) {
        // The property is read on each call, so a changed property yields new instances while the
        // old ones stay cached. A backend without a port gets its scheme's default, e.g. 443 for
        // https.
        HttpUrl backend = HttpUrl.get(System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND));
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(backend.scheme())
                .host(backend.host())
                .port(backend.port())
                .build()
                .toString();
    }

    public ApiManager getApiManager() {
        return apiManager;
    }
}
