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
    private app.aim.Protocol protocol;
    private int itemId;
    private Object data;
    private int size;
    private Object state;
    private int depth;

    public Item2(int i, Action action, Object value) {
        this.i = i;
        this.action = action;
        this.value = value;
    }

    /** A packet: its item id, the protocol whose codec writes the data, and the data. */
    public Item2(int itemId, app.aim.Protocol protocol, Object data) {
        this.itemId = itemId;
        this.protocol = protocol;
        this.data = data;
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

    public int getStage() {
        return this.stage2;
    }

    public void setStage(int i) {
        this.stage2 = i;
    }

    public int getType() {
        return this.type;
    }

    /** The kind of value an entry made with an action carries. */
    public Action getAction() {
        return this.action;
    }

    public void setValue(Object value) {
        this.value = value;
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

    public app.aim.Protocol getProtocol() {
        return this.protocol;
    }

    public int getItemId() {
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

    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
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
