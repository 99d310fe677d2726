package media.render.curve.lookup;

import app.search4.ChatMarker;
import java.util.HashMap;
import java.util.Map;

public class PhaseUtils {
    public static final PhaseUtils NONE = new PhaseUtils();
    private static final Map<Object, ChatMarker> fromTimeMap = new HashMap<>();

    public static ChatMarker fromTime(long l) {
        return fromTimeMap.get(l);
    }
}
