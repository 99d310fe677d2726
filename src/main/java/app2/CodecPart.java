/*
 * Declares one piece of a map-based codec: decode works from MapLike input and a prior DataResult,
 * and encode adds a value to a RecordBuilder.
 */
package app2;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

public interface CodecPart<A> {
    <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input, DataResult<A> result);

    <T> RecordBuilder<T> encode(DynamicOps<T> ops, A value, RecordBuilder<T> builder);
}
