package app.curve21;

import app.cache.loader.KeyList;
import app.search.TextStyle;

/** The crop a stem grows into: its AGE runs from 0 to 7. */
public class CropBlock extends app.animation.curve.CropBlock {
    public static final KeyList AGE = new KeyList("age", 0, 7);

    public CropBlock(TextStyle properties) {
        super(properties);
    }
}
