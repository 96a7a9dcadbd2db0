/*
 * A Retrofit interface for four HTTP endpoints: a list of items chosen by two path segments, one
 * item by id, and form posts that add or delete an event. Each method returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package app.network;

import com.quanoria.vaishnavi.data.Item;
import com.quanoria.vaishnavi.data.Status;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface VaishnaviService {

    /**
     * Retrofit throws on a null path value, while null query values are left out of the URL.
     */
    @GET("items/{type}/{param}")
    Call<List<Item>> getItems(@Path("type") String type,
                              @Path("param") String param,
                              @Query("uid") String userId,
                              @Query("lang") String language,
                              @Query("mode") String agentType);

    /**
     * Of the four requests, only this one sends a fixed User-Agent header.
     */
    @GET("item/{itemid}")
    @Headers("User-Agent: Android")
    Call<Item> getItem(@Path("itemid") String itemId, @Query("mode") String agentType);

    /**
     * Both fields are sent form-encoded in the body; Retrofit omits a field whose value is null.
     */
    @FormUrlEncoded
    @POST("add/event")
    Call<Status> addEvent(@Field("ename") String eventName, @Field("edata") String eventData);

    /**
     * Same body format as addEvent, posted to the delete path.
     */
    @FormUrlEncoded
    @POST("delete/event")
    Call<Status> deleteEvent(@Field("ename") String eventName, @Field("edata") String eventData);
}
