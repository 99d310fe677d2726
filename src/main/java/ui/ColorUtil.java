package ui;

import playback.ProgressModel;

/**
 * The one shared holder of the playback's progress model.
 */
public class ColorUtil {
    private static final ColorUtil INSTANCE = new ColorUtil();

    private final ProgressModel model = new ProgressModel(0);

    public static ColorUtil getInstance() {
        return INSTANCE;
    }

    public ProgressModel getModel() {
        return this.model;
    }
}
