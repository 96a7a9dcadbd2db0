package app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds the lazily created Retrofit service.
 */
@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018" +
                "\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2" +
                "\u0006\u0002\u0010\u0002R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2" +
                "\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
        d2 = {"Lcom/quanoria/vaishnavi/data/VaishnaviApi;", "", "()V", "retrofitService", "Lcom/quanoria/vaishnavi/data/VaishnaviService;",
                "getRetrofitService", "()Lcom/quanoria/vaishnavi/data/VaishnaviService;", "retrofitService$delegate", "Lkotlin/Lazy;", "app_release"}
)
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
