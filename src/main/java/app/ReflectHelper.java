package app;

import app.render6.Defaults;
import app13.reflect.ReflectMethod;
import curve5.Handle;

public enum ReflectHelper {
    MODEL_PARTS,
    NO_TARGET,
    STATIC_TARGET;

    public static Defaults colorEvent;
    public static Handle handle;
    public static Handle fogHandle;
    public static ReflectMethod renderMethod;
}
