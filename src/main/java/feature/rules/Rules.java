package feature.rules;

import app.cache.loader.BasePanel;
import app.text.layout.Vector3;

public class Rules {
    public Object length;

    public static Rules shapes() { return null; }

    public static Rules kinds() { return null; }

    public static Object shapeAt(Vector3 vector3, BasePanel basePanel) { return null; }
}
