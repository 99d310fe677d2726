/*
 * Declares a codec for a converter type T that builds a T from a JSON object with a deserialize
 * context, reads, writes or discards tagged values through a Store, and reports its Input type.
 */
package app.curve15;

import com.google.gson.JsonObject;

import app3.DeserializeContext;

import app.curve20.TaggedValue;

import app.render6.JsonConverter;

import app.curve22.Input;

import app.curve23.Store;

public abstract interface JsonCodec<T extends JsonConverter> {
  public abstract T fromJson(JsonObject jsonObject, DeserializeContext context);

  public abstract void readFrom(Store store, TaggedValue<T> value);

  public abstract void discard(Store store);

  public abstract Input getType();

  public abstract void writeTo(Store store, TaggedValue<T> value);
}
