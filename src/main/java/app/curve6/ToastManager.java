package app.curve6;

import app.search4.ObjectPool;
import app7.PathBuilder;

/** A toast's icon: one 20 by 20 cell of the toasts texture, right of the 176 wide toast backgrounds. */
public class ToastManager {
    public int column;
    public int row;

    /** Draws the icon with its top left corner at x, y. */
    public void drawToast(PathBuilder matrix, ObjectPool pool, int x, int y) {
        pool.drawIcon(matrix, x, y, 176 + this.column * 20, this.row * 20, 20, 20);
    }
}
