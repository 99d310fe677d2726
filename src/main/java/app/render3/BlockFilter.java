package app.render3;

import app.curve7.PropertyDefinition;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app5.Renderer;
import java.util.Collection;
import java.util.Optional;

public class BlockFilter extends BooleanProperty {
    public BlockFilter() {
    }

    public static boolean canPlace(ComposedListener composedListener, Vector3 vector3) {
        return false;
    }

    public static boolean canPlace(Renderer renderer, Vector3 vector3) {
        return false;
    }
}
