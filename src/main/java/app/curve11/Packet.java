/*
 * Describes a packet that can write itself as JSON: toJson puts the registered id of its type name
 * under "type", then lets the implementation add its own fields.
 */
package app.curve11;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import app.curve15.CodecUtil;

import app.curve20.Result;

import app.curve22.Input;

public interface Packet {
    @Nullable
    Input getOwner();

    Input getType();

    Result<?> getTypeName();

    void fillJson(JsonObject obj);

    @Nullable
    JsonObject getMeta();

    default JsonObject toJson() {
        JsonObject obj = new JsonObject();
        obj.addProperty("type", CodecUtil.TYPES.getId(this.getTypeName()).toString());
        this.fillJson(obj);
        return obj;
    }
}
