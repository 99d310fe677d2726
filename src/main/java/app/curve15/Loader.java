package app.curve15;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static List<Object> EVENTS = new ArrayList<>();

    public static void load(short[] shorts, JsonObject jsonObject, JsonObject jsonObject2, JsonObject jsonObject3) {
        EVENTS.add(new Object[] {shorts, jsonObject, jsonObject2, jsonObject3});
    }

    public static void load(short[] shorts, JsonObject jsonObject, JsonObject jsonObject2) {
        EVENTS.add(new Object[] {shorts, jsonObject, jsonObject2});
    }

    public static void load(short[] shorts, JsonArray jsonArray, JsonArray jsonArray2, JsonObject jsonObject, boolean flag) {
        EVENTS.add(new Object[] {shorts, jsonArray, jsonArray2, jsonObject, flag});
    }
}
