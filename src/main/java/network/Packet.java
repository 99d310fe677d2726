package network;

public class Packet {
    private Object value;
    private int value2;
    private Object value3;

    public Packet(Object value, int value2, Object value3) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }
}
