package app.curve18;

import app.text.layout.Vector3;
import cache.Context;
import java.util.ArrayList;
import java.util.List;

public class PacketSender {
    private static List<Object> EVENTS = new ArrayList<>();

    public static void onStateChange(Context context, Vector3 vector3) {
        EVENTS.add(new Object[] {context, vector3});
    }

    public static void forwardToDispatcher(app.curve16.Context context, Vector3 vector3) {
        EVENTS.add(new Object[] {context, vector3});
    }
}
