package app.curve14;

import app.FontRenderer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SliderSetting {
    private Map<Object, Object> valueMap = new HashMap<>();
    private float normalize;
    private List<Object> denormalizeList = new ArrayList<>();

    public Object getValue(FontRenderer fontRenderer) {
        return this.valueMap.get(fontRenderer);
    }

    public float normalize(Object value) {
        return this.normalize;
    }

    public Object denormalize(int i) {
        return this.denormalizeList.get(i);
    }
}
