package app.curve4;

import app.PageWriter.ValueHolder;

/** A handle on the service behind a value holder: what a timeline is created for. */
public class ServiceHandle {
    public final ValueHolder<?> holder;

    public ServiceHandle(ValueHolder<?> holder) {
        this.holder = holder;
    }
}
