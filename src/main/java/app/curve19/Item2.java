package app.curve19;

import app.cache.loader.Cursor;
import app.curve14.Action;

public class Item2 {
    private int i;
    private Action action;
    private Object value;
    private Object content;
    private boolean stage;
    private int stage2;
    private int type;
    private Cursor spec;
    private int level;
    private Object kind;
    private int count;
    private Object protocol;
    private Object itemId;
    private Object data;
    private int size;
    private Object state;
    private boolean depth;

    public Item2(int i, Action action, Object value) {
        this.i = i;
        this.action = action;
        this.value = value;
    }

    /** A metadata frame: its type, the spec whose codec reads the value, and the value. */
    public Item2(int type, Cursor spec, Object value) {
        this.type = type;
        this.spec = spec;
        this.value = value;
    }

    public Object getContent() {
        return this.content;
    }

    public boolean getStage() {
        return this.stage;
    }

    public void setStage(int i) {
        this.stage2 = i;
    }

    public int getType() {
        return this.type;
    }

    public Cursor getSpec() {
        return this.spec;
    }

    public Object getValue() {
        return this.value;
    }

    public int getLevel() {
        return this.level;
    }

    public Object getKind() {
        return this.kind;
    }

    public int getCount() {
        return this.count;
    }

    public Object getProtocol() {
        return this.protocol;
    }

    public Object getItemId() {
        return this.itemId;
    }

    public Object getData() {
        return this.data;
    }

    public int size() {
        return this.size;
    }

    public Object getState() {
        return this.state;
    }

    public boolean getDepth() {
        return this.depth;
    }

    /** Replaces the frame's value, as when an index is moved on to its new number. */
    public void setIndex(Object value) {
        this.value = value;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setSize(int i) {
        this.size = i;
    }
}
