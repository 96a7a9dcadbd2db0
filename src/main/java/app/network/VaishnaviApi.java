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
        Lazy delegate = retrofitService$delegate;
        KProperty property = $$delegatedProperties[0];
        return (VaishnaviService) delegate.getValue();
    }

    static {
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(VaishnaviApi.class), "retrofitService",
                "getRetrofitService()Lcom/quanoria/vaishnavi/data/VaishnaviService;"))};
        INSTANCE = new VaishnaviApi();
        retrofitService$delegate = LazyKt.lazy(ServiceFactory.INSTANCE);
    }
}
