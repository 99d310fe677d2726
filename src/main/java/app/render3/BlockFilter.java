package app.render3;

import app.curve7.PropertyDefinition;
import app.search4.ComposedListener;
import app.text.layout.Vector3;

public class BlockFilter extends PropertyDefinition {
    public static boolean canPlace(ComposedListener composedListener, Vector3 vector3) {
        return false;
    }
}
