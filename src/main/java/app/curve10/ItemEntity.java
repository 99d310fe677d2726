package app.curve10;

public class ItemEntity {
    public double spread;
    public short pickupDelay;

    public double getSpread() {
        return this.spread;
    }

    public void setPickupDelay(short value) {
        this.pickupDelay = value;
    }
}
