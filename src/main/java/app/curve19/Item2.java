package app.curve19;

import app.cache.loader.Cursor;

public class Item2 {
    private Object content;
    private boolean stage;
    private Object type;
    private Cursor spec;
    private Object value;
    private int level;
    private Object kind;
    private int count;
    private Object protocol;
    private Object itemId;
    private Object data;
    private int size;
    private Object state;
    private boolean depth;

    public Object getContent() {
        return this.content;
    }

    public boolean getStage() {
        return this.stage;
    }

    public void setStage(int i) {
        this.stage = i;
    }

    public Object getType() {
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
