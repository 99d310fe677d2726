package app.curve;

public class Item {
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
