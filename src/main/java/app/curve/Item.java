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
}
