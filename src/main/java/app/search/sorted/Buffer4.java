package app.search.sorted;

import app6.Cursor;

/** The block entity of a container: where it stands, in which world, and its slots. */
public class Buffer4 extends app.search2.BlockEntity {
    public app.text.layout.Vector3 pos;
    public app2.Context world;
    private Cursor slotOf;
    private boolean open;
    private boolean none;

    public static Cursor slotOf(Buffer4 buffer4) { return buffer4.slotOf; }

    public static void refresh(Buffer4 buffer4) {}

    public void onLoad() {}

    public boolean isOpen() { return this.open; }

    public boolean isNone() { return this.none; }

    public Cursor entryAt(int value) { return null; }

    public static void store(Buffer4 buffer4, Cursor cursor) {}
}
