package app.curve13;

import app.curve19.PairConsumer;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MethodSignatures {
    private static final Map<Object, PairConsumer> signatureOfMap = new HashMap<>();

    public static PairConsumer signatureOf(Method method) {
        return signatureOfMap.get(method);
    }
}
