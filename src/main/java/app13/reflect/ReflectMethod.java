package app13.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** A method reached by reflection; it is available once the method is found. */
public class ReflectMethod {
    public boolean available;
    /** The method, or null while none is found. */
    public Method method;

    public boolean isAvailable() {
        return this.available;
    }

    /**
     * Calls the method: a static one with all the arguments, any other on the first argument with
     * the rest. Null when no method is found or the call fails.
     */
    public Object invoke(Object[] args) {
        if (this.method == null) {
            return null;
        }
        try {
            if (Modifier.isStatic(this.method.getModifiers())) {
                return this.method.invoke(null, args);
            }
            return this.method.invoke(args[0], Arrays.copyOfRange(args, 1, args.length));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
