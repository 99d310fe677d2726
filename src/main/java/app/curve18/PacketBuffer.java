package app.curve18;

public class PacketBuffer {
    private Float float0;
    private Float readFloat;

    public void writeFloat(Float float0) {
        this.float0 = float0;
    }

    public Float readFloat() {
        return this.readFloat;
    }
}
