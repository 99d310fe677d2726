package app.curve14;

import app.FontRenderer;
import java.util.HashMap;
import java.util.Map;

public class SliderSetting {
    private Map<Object, Object> valueMap = new HashMap<>();
    private float normalize;

    public Object getValue(FontRenderer fontRenderer) {
        return this.valueMap.get(fontRenderer);
    }

    public float normalize(Object value) {
        return this.normalize;
    }
}
