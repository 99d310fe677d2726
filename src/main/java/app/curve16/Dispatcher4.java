package app.curve16;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Dispatcher4 {
    private static List<Object> EVENTS = new ArrayList<>();

    public static void dispatchResponse(Dispatcher4 dispatcher4, Event2 event2) {
        EVENTS.add(new Object[] {dispatcher4, event2});
    }

    public static void dispatchBody(Dispatcher4 dispatcher4, String text) {
        EVENTS.add(new Object[] {dispatcher4, text});
    }

    public static void dispatchFailure(Dispatcher4 dispatcher4, IOException iOException) {
        EVENTS.add(new Object[] {dispatcher4, iOException});
    }

    public static void finish(Dispatcher4 dispatcher4) {
        EVENTS.add(dispatcher4);
    }
}
