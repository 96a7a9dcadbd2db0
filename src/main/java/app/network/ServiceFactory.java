/*
 * A Kotlin zero-argument function object whose invoke builds a VaishnaviService from the shared
 * Retrofit instance. VaishnaviApi hands INSTANCE to lazy, so in that use it runs once.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory INSTANCE;

    @Override
    public Object invoke() {
        return RetrofitClient.retrofit.create(VaishnaviService.class);
    }

    public ServiceFactory() {
        super(0);
    }

    static {
        INSTANCE = new ServiceFactory();
    }
}
