package app.curve15;

import app.animation.curve.Entity;
import app.curve14.CurveDefaults;
import app.curve14.Defaults;
import app.curve2.AbstractArrow;
import app.curve5.AbstractFarmAnimal;
import app.search2.BlockReader;
import cursor.Cursor;
import java.util.HashMap;
import java.util.Map;

public class AimAssist {
    private static final Map<Object, Object> resolveSideMap = new HashMap<>();
    private static final Map<Object, AbstractArrow> createRotatorMap = new HashMap<>();
    private static final Map<Object, BlockReader> resolveSideMap2 = new HashMap<>();

    public static Object resolveSide(AbstractFarmAnimal abstractFarmAnimal, Defaults defaults) {
        return resolveSideMap.get(abstractFarmAnimal);
    }

    public static AbstractArrow createRotator(AbstractFarmAnimal abstractFarmAnimal, Cursor cursor, float f) {
        return createRotatorMap.get(abstractFarmAnimal);
    }

    public static Object resolveSide(Object value, curve14.Defaults defaults) {
        return resolveSideMap.get(value);
    }

    public static BlockReader resolveSide(Entity entity, CurveDefaults curveDefaults) {
        return resolveSideMap2.get(entity);
    }

    public static Object resolveSide(Object value, Defaults defaults) {
        return resolveSideMap.get(value);
    }
}
