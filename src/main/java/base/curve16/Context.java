package base.curve16;

import app.cache.loader.Entity;
import app.text.layout.Vector3;
import curve10.BoundingBox;
import curve3.Entity3;
import java.util.Random;

public class Context extends app2.World4 {
    public Random random;

    public Object getAbilities() {
        return null;
    }

    public Object getEntities(Class<Entity3> classValue, BoundingBox boundingBox) {
        return null;
    }

    public Entity getNearest() {
        return null;
    }

    public Object getSearcher() {
        return null;
    }

    public boolean isAreaLoaded(int i, int i2, int i3, int i4, int i5, int i6) {
        return false;
    }

    public boolean isBlocked(Vector3 vector3, int i) {
        return false;
    }
}
