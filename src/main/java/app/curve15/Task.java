package app.curve15;

import app2.Context;
import app6.Cursor;

public class Task {
    private Context context;
    private double d;
    private double d2;
    private double d3;
    private Cursor cursor;

    public Task(Context context, double d, double d2, double d3) {
        this.context = context;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public void execute(Cursor cursor) {
        this.cursor = cursor;
    }
}
