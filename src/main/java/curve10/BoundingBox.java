package curve10;

public class BoundingBox {
    public boolean empty;
    public boolean size;

    public boolean isEmpty() {
        return this.empty;
    }

    public boolean getSize() {
        return this.size;
    }
}
