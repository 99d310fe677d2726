package navigation;

import app2.Context;

public class PlacedEntity {
    public Context context;
    public double second;
    public int third;
    public double fourth;
    /** The way the entity faces once placed. */
    public Direction target;

    public PlacedEntity() {
    }

    public PlacedEntity(Context context, double second, int third, double fourth) {
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
