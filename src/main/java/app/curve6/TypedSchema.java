package app.curve6;

import app.curve5.CurveFitter2;
import java.util.Map;
import app.curve15.RenderTask;
import com.mojang.datafixers.schemas.Schema;
import java.util.function.Supplier;
import com.mojang.datafixers.types.templates.TypeTemplate;

public abstract class TypedSchema {
    public abstract void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract void registerTypes(Schema schema, Map<String, Supplier<TypeTemplate>> map1, Map<String, Supplier<TypeTemplate>> map2);
}
