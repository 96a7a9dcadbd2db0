/*
 * getRetrofitService unwraps a Kotlin Lazy whose initializer is ServiceFactory. The first call
 * creates the service, and later calls return that same object.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds the lazily created Retrofit service.
 */
public final class VaishnaviApi {
    public static final KProperty[] $$delegatedProperties;
    public static final Lazy retrofitService$delegate;
    public static final VaishnaviApi INSTANCE;

    public final VaishnaviService getRetrofitService() {
        return (VaishnaviService) retrofitService$delegate.getValue();
    }

    static {
        // Reflection metadata for the delegated retrofitService property, built before INSTANCE
        // and the delegate.
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(VaishnaviApi.class), "retrofitService",
                "getRetrofitService()Lapp/network/VaishnaviService;"))};
        INSTANCE = new VaishnaviApi();
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still run
        // ServiceFactory only once.
        retrofitService$delegate = LazyKt.lazy(ServiceFactory.INSTANCE);
    }
}
