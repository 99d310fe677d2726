package app.curve8;

import app.curve5.CurveFitter2;
import app.curve11.Item2;
import app6.NearestSearch;
import app4.Partition.RenderTask;
import app.render3.SampleRenderer2;

/** A thrown item in flight: an entity made by a thrower or at a point, showing the stack it was thrown as. */
public abstract class ContainerBlockEntity extends app3.Entity {
    /** The stack the thrown item shows; empty by default. */
    private app6.Cursor item = app6.Cursor.EMPTY;

    public ContainerBlockEntity(app.text.layout.EntityType<?> type, app2.Context context) {
        super(type, context);
        this.level = context;
    }

    /** Made by the thrower, which becomes its owner. */
    public ContainerBlockEntity(app.text.layout.EntityType<?> type, app12.entity.living.Thrower thrower, app2.Context context) {
        this(type, context);
        this.owner = thrower;
    }

    /** Made at the point (x, y, z). */
    public ContainerBlockEntity(app.text.layout.EntityType<?> type, double x, double y, double z, app2.Context context) {
        this(type, context);
        this.setPosition(x, y, z);
    }

    public app6.Cursor getItemStack() {
        return this.item;
    }

    /** Sets the stack the thrown item shows. */
    public void setCursor(app6.Cursor cursor) {
        this.item = cursor;
    }

    /** Takes the thrown item out of the world. */
    public void flush() {
        this.removed = true;
    }

    public abstract void applyMovement(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Item2 getSlotSpec();

    public abstract void handleStatus(byte value);

    /** Called when it lands on something; does nothing by default. */
    public void onAdded(NearestSearch nearestSearch) {
    }

    /** Called when it hits an entity; does nothing by default. */
    public void readAdditionalData(SampleRenderer2 sampleRenderer2) {
    }
}
