package app.render2;

import app.search4.ComposedListener;
import app.text.layout.Vector3;

public class TreeUtils {
    public static boolean isAirOrLeaves(ComposedListener composedListener, Vector3 vector3) {
        return false;
    }

    public static boolean isValidPlacement(ComposedListener composedListener, Vector3 vector3) {
        return false;
    }
}
