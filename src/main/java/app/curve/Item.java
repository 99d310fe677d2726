package app.curve;

public class Item {
    public byte second;
    public short third;
    public Object objectValue;

    public Item() {
    }

    public Item(int value, byte second, short third, Object objectValue) {
        this.second = second;
        this.third = third;
        this.objectValue = objectValue;
    }

    public short id;
    public byte kind;

    public void setId(short value) {
        this.id = value;
    }

    public void setKind(byte value) {
        this.kind = value;
    }

    public byte code;
    public short y;

    public void setCode(byte value) {
        this.code = value;
    }

    public void setY(short value) {
        this.y = value;
    }

    public short getId() {
        return this.id;
    }

    public byte getKind() {
        return this.kind;
    }

    public byte getCode() {
        return this.code;
    }

    public short getY() {
        return this.y;
    }

    /** The item's tag data; getValue and getData name the same value. */
    public Object getValue() {
        return this.objectValue;
    }

    public void setValue(Object value) {
        this.objectValue = value;
    }

    public Object getData() {
        return this.objectValue;
    }

    public void setData(Object value) {
        this.objectValue = value;
    }
}
