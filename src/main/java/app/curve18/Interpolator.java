package app.curve18;

import app2.Context;
import app6.Cursor;

public class Interpolator extends app7.Creature {
    public Object strategy;
    public Object yaw;
    public Object pitch;
    public Object prevYaw;
    public Object prevPitch;
    private Context context;
    private double d;
    private double d2;
    private double d3;
    private Cursor cursor;

    public Interpolator(Context context, double d, double d2, double d3) {
        this.context = context;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public void attach(Cursor cursor) {
        this.cursor = cursor;
    }
}
