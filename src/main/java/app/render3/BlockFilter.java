package app.render3;

import app.curve7.PropertyDefinition;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app5.Renderer;

public class BlockFilter extends PropertyDefinition {
    public static boolean canPlace(ComposedListener composedListener, Vector3 vector3) {
        return false;
    }

    public static boolean canPlace(Renderer renderer, Vector3 vector3) {
        return false;
    }

    public Object parseValue(String string) {
        return null;
    }
}
