package app;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
    /** The hook that makes a name-tag call from { entity, name, renderer, builder, source, light }. */
    public static ReflectMethod renderMethod = new ReflectMethod();
    /** The hook that completes a call once made, called with { call }. */
    public static ReflectMethod endMethod = new ReflectMethod();

    /** The method of the call that this kind of target reads; found by reflection like the hooks. */
    public ReflectMethod method = new ReflectMethod();

    /** Makes a call: the method run with the arguments; the object it gives is the call. */
    public static Object prepareCall(ReflectMethod method, Object[] args) {
        return method.invoke(args);
    }

    /** The hook that posts an event to its listeners, called with { event }. */
    public static ReflectMethod postMethod = new ReflectMethod();

    /** Makes an object with the constructor found for the kind; null when none is found or it fails. */
    public static Object newInstance(Defaults kind, Object[] args) {
        if (kind.constructor == null) {
            return null;
        }
        try {
            return kind.constructor.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Posts the event through the post hook. */
    public static void post(Object event) {
        postMethod.invoke(new Object[] {event});
    }

    /** Completes the call through the end hook. */
    public static void endCall(Object call) {
        endMethod.invoke(new Object[] {call});
    }

    /** Calls on the call the method the target kind keeps, with the arguments, and gives what it returns. */
    public static Object invoke(Object call, ReflectHelper target, Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = call;
        System.arraycopy(args, 0, all, 1, args.length);
        return target.method.invoke(all);
    }
    /** The hook that rebuilds a cache as a new one, called with { cache, flag, builder }. */
    public static ReflectMethod rebindAsNewCache = new ReflectMethod();
    /** The color event's getters of its red, green and blue. */
    public static ReflectMethod colorEventRed = new ReflectMethod();
    public static ReflectMethod colorEventGreen = new ReflectMethod();
    public static ReflectMethod colorEventBlue = new ReflectMethod();

    /** Calls the method on the target with the arguments and reads the number it gives. */
    public static float invokeOn(Object target, ReflectMethod method, Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = target;
        System.arraycopy(args, 0, all, 1, args.length);
        return ((Number) method.invoke(all)).floatValue();
    }

    /** Calls the hook and reads the number it gives. */
    public static float invoke(Handle handle, Object[] args) {
        return ((Number) handle.invoke(args)).floatValue();
    }

    /** Reads the field the accessor names from the instance; null when it cannot be read. */
    public static Object readField(Object instance, app.curve19.FieldAccessor ref) {
        Field field = ref.getField();
        if (field == null) {
            return null;
        }
        try {
            return field.get(instance);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the field the accessor names holds the value (equals, nulls alike). */
    public static boolean fieldEquals(Object instance, app.curve19.FieldAccessor ref, Object value) {
        return java.util.Objects.equals(readField(instance, ref), value);
    }

    /** Calls the hook for its effect alone. */
    public static void invokeVoid(Handle handle, Object[] args) {
        handle.invoke(args);
    }

    /** Reads the model parts of a model by their index, as MODEL_PARTS does. */
    public static final ReflectHelper partAccessor = MODEL_PARTS;

    /**
     * Reads, by reflection, the index-th field of this kind that the target's class declares
     * (superclass fields first, each class in declaration order): for MODEL_PARTS the fields that
     * hold a model part. Null when there is no such field.
     */
    public Object get(Object target, int index) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (this == MODEL_PARTS && phases.ModelPart.class.isAssignableFrom(field.getType())) {
                    own.add(field);
                }
            }
            fields.addAll(0, own);
        }
        if (index < 0 || index >= fields.size()) {
            return null;
        }
        try {
            Field field = fields.get(index);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The index-th model part of the model, as {@link #get} reads it. */
    public Object getPart(Object model, int index) {
        return get(model, index);
    }
}
