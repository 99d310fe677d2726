package curve5;

import java.lang.reflect.Method;

/** A static hook method reached by reflection; it is valid once the method is found. */
public class Handle {
    public boolean valid;
    /** The hook, or null while none is found. */
    public Method method;

    public boolean isValid() {
        return this.valid;
    }

    /** Calls the hook with the arguments; null when no hook is found or the call fails. */
    public Object invoke(Object[] args) {
        if (this.method == null) {
            return null;
        }
        try {
            return this.method.invoke(null, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
