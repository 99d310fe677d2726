package app.render2;

import app.curve22.Input;

public class ApiClient extends Input {
    public static final ApiClient DEFAULT = new ApiClient();

    public static final ApiClient DEFAULT_INPUT = new ApiClient();

    public ApiClient() {
        super(null);
    }

    /** The point this client's items are filed under. */
    public app.curve22.Point7 key;

    public app.curve22.Point7 getKey() {
        return this.key;
    }

    /** Renders this client's items, at most {@code limit} of them, as a bitmap of levels. */
    public app.search4.Bitmap render(int limit) {
        app.search4.Bitmap bitmap = new app.search4.Bitmap();
        bitmap.levels = new app.search4.BitSource.Level[Math.max(0, limit)];
        return bitmap;
    }

    public static void release(Object object) {
    }
}
