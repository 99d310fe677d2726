package feature.rules;

import app.cache.loader.BasePanel;
import app.text.layout.Vector3;

public class Rules {
    public Object length;

    public static int shapes() { return 0; }

    public static int kinds() { return 0; }

    public static Object shapeAt(Vector3 vector3, BasePanel basePanel) { return null; }
}
