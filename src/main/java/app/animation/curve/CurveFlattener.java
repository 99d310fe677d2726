package app.animation.curve;

import app.TypeDescriptor;
import app.render.Dispatcher;

public class CurveFlattener {
    public Dispatcher dispatcher;
    public TypeDescriptor typeDescriptor;

    public CurveFlattener() {
    }

    public CurveFlattener(Dispatcher dispatcher, TypeDescriptor typeDescriptor) {
        this.dispatcher = dispatcher;
        this.typeDescriptor = typeDescriptor;
    }

}
