package app.network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitClient {
    /**
     * Relative endpoint paths resolve against this base. A base with a path segment would need a
     * trailing slash for Retrofit to accept it.
     */
    public static final String BASE_URL = "https://api.example";
    /** The system property that points the client at another server, such as the stand-in on this machine. */
    public static final String BASE_URL_PROPERTY = "vaishnavi.api.url";
    public static final Moshi moshi;
    public static final Retrofit retrofit;

    static {
        // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection.
        moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        retrofit = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .build();
    }
}
