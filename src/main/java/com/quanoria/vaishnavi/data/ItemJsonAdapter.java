package com.quanoria.vaishnavi.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.EmptySet;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0011\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J\u001a\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0019\u001a\u00020\fH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\n\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\f0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\f0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/quanoria/vaishnavi/data/ItemJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/quanoria/vaishnavi/data/Item;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "constructorRef", "Ljava/lang/reflect/Constructor;", "nullableBooleanAdapter", "", "nullableListOfStringAdapter", "", "", "nullableStringAdapter", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_release"}, k = 1, mv = {1, 1, 16})
public final class ItemJsonAdapter extends JsonAdapter<Item> {
    public volatile Constructor<Item> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<List<String>> nullableListOfStringAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public ItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "title", "description", "thumbnail", "tags", "category", "embeddable", "url");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{String.class}), EmptySet.INSTANCE, "tags");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "embeddable");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(26);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Item");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public Item fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            int mask = -1;
            List<String> category = null;
            List<String> tags = null;
            Boolean embeddable = null;
            String thumbnail = null;

            String description = null;

            String title = null;

            String id = null;

            String url = null;

            while (reader.hasNext()) {
                // Each optional property that is present clears its bit, so the
                // synthetic constructor applies its default only to the absent ones.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    case 2:
                        description = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        thumbnail = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        tags = this.nullableListOfStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        category = this.nullableListOfStringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        embeddable = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        url = this.nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            Constructor<Item> constructor = this.constructorRef;
            if (constructor == null) {
                Class[] parameterTypes = {String.class, String.class, String.class, String.class, List.class, List.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                Constructor<Item> declaredConstructor = Item.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            Object[] args = new Object[10];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            }
            args[1] = title;
            args[2] = description;
            args[3] = thumbnail;
            args[4] = tags;
            args[5] = category;
            args[6] = embeddable;
            args[7] = url;
            args[8] = mask;
            args[9] = null;
            return constructor.newInstance(args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Item item) throws IOException {
        if (item != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, item.getId());
            writer.name("title");
            this.stringAdapter.toJson(writer, item.getTitle());
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, item.getDescription());
            writer.name("thumbnail");
            this.nullableStringAdapter.toJson(writer, item.getThumbnail());
            writer.name("tags");
            this.nullableListOfStringAdapter.toJson(writer, item.getTags());
            writer.name("category");
            this.nullableListOfStringAdapter.toJson(writer, item.getCategory());
            writer.name("embeddable");
            this.nullableBooleanAdapter.toJson(writer, item.getEmbeddable());
            writer.name("url");
            this.nullableStringAdapter.toJson(writer, item.getUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
