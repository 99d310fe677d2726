package app.search4;

import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.util.MathUtil;
import base.common.core.Profiler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ReflectHelper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.FieldAccessor;

import app.curve22.ClassRef;

/**
 * Utility to find declared fields on a runtime class by type or by value.
 * Supports positional filters (for example, "the N-th field of a type").
 */
public class FieldFinder {
    private static String[] cachedNames;

    private FieldFinder() {
    }

    /**
     * Finds a field declared directly in the specified class by its type.
     * 
     * @param clazz The class to inspect.
     * @param type The type of the field to find.
     * @return The first {@link Field} found with the given type, or null.
     */
    public static Field findFieldByType(Class clazz, Class type) {
        try {
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // Matching uses ==, so it is exact. Subtypes, supertypes, and a primitive versus
                // its wrapper (int versus Integer) do not match.
                if (field.getType() == type) {
                    // Making the field accessible here lets callers read private fields without
                    // another step.
                    field.setAccessible(true);
                    return field;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns all fields declared directly in the class that match the given type.
     * 
     * @param clazz The class to inspect.
     * @param type The type filter.
     * @return An array of matching Fields, or null on failure.
     */
    public static Field[] getFieldsByType(Class clazz, Class type) {
        Field[] result;
        try {
            Field[] fields = clazz.getDeclaredFields();
            result = filterFieldsByType(fields, type);
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    /**
     * Helper to filter an array of fields by a specific type.
     * 
     * @param fields The fields to filter.
     * @param type The target type.
     * @return An array of matching Fields, or null on failure.
     */
    public static Field[] filterFieldsByType(Field[] fields, Class type) {
        try {
            List<Field> list = new ArrayList();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType() == type) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list.toArray(new Field[list.size()]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns all fields of the given type that appear after a specific field in the declaration order.
     * 
     * @param clazz The class to search.
     * @param field The anchor field.
     * @param type The type to look for.
     * @return An array of matching Fields found after the anchor, an empty array if the
     *         anchor is not declared in the class, or null on failure.
     */
    public static Field[] getFieldsAfterByType(Class clazz, Field field, Class type) {
        Field[] result;
        try {
            Field[] fields = clazz.getDeclaredFields();
            // Arrays.asList gives a fixed-size view over the array, which is enough because the
            // list is only searched and sliced.
            List<Field> list = Arrays.asList(fields);
            // indexOf relies on Field.equals, which compares the declaring class, name and type,
            // so an anchor obtained separately from the same class still matches.
            int i = list.indexOf(field);
            if (i < 0) {
                return new Field[0];
            }

            // The anchor itself is excluded. When the anchor is the last declared field, the
            // sublist is empty and the result is an empty array.
            List<Field> rest = list.subList(i + 1, list.size());
            Field[] following = rest.toArray(new Field[rest.size()]);
            result = filterFieldsByType(following, type);
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    /**
     * Filters a field list by checking their current values against a reference value.
     * Only static fields are considered when the instance is null, and only
     * non-static fields otherwise.
     * 
     * @param instance The object instance (null for static).
     * @param fields The fields to check.
     * @param type The field type.
     * @param value The value to compare against.
     * @return fields whose current value matches the specified value, or null on failure.
     */
    public static Field[] filterFieldsByValue(Object instance, Field[] fields, Class type, Object value) {
        try {
            List<Field> list = new ArrayList();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType() == type) {
                    boolean isStatic = Modifier.isStatic(field.getModifiers());
                    // A field qualifies only when its static-ness matches the call: static fields
                    // when instance is null, instance fields otherwise. This keeps field.get from
                    // being handed a null receiver for an instance field.
                    if ((instance != null || isStatic) && (instance == null || !isStatic)) {
                        field.setAccessible(true);
                        Object current = field.get(instance);
                        // The identity check runs first, so a null value matches only fields that
                        // currently hold null. equals is called only when both sides are non-null.
                        if (current == value) {
                            list.add(field);
                        } else if (current != null && value != null && current.equals(value)) {
                            list.add(field);
                        }
                    }
                }
            }
            return list.toArray(new Field[list.size()]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the field at the given position among the declared fields of a type,
     * or null if the position is out of range.
     */
    public static Field findFieldByTypeAt(Class clazz, Class type, int skip) {
        Field[] fields = getFieldsByType(clazz, type);
        Field result;
        // An out-of-range position returns null instead of throwing. For example, with 2 matching
        // fields, skip 2 gives null.
        if (skip < 0 || skip >= fields.length) {
            result = null;
        } else {
            result = fields[skip];
        }

        return result;
    }

    /**
     * Finds a field at a specific index following an anchor field.
     */
    public static Field findFieldAfter(Class clazz, Field field, Class type, int index) {
        Field[] fields = getFieldsAfterByType(clazz, field, type);
        Field result;
        // The index counts only matching fields after the anchor, so 0 is the first match
        // following it.
        if (index < 0 || index >= fields.length) {
            result = null;
        } else {
            result = fields[index];
        }

        return result;
    }

    /**
     * Fetches the value of a field by its type from the specified object.
     */
    public static Object getFieldValue(Object instance, Class clazz, Class type) {
        // The accessor holds the class and the field name only, so the actual read is resolved
        // again through ReflectHelper.
        FieldAccessor ref = findFieldRef(clazz, type);
        if (ref != null) {
            Object result;
            // A reference with no resolvable field yields null, the same result as no match at
            // all.
            if (ref.hasField()) {
                result = ReflectHelper.readField(instance, ref);
            } else {
                result = null;
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Fetches the value of a field at a specific type-filtered index.
     */
    public static Object getFieldValue(Object instance, Class clazz, Class type, int index) {
        FieldAccessor ref = findFieldRefAt(clazz, type, index);
        if (ref != null) {
            Object result;
            if (ref.hasField()) {
                result = ReflectHelper.readField(instance, ref);
            } else {
                result = null;
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Checks if a field matching a type has a specific value.
     */
    public static boolean hasFieldValue(Object instance, Class clazz, Class type, Object value) {
        FieldAccessor ref = findFieldRef(clazz, type);
        if (ref != null) {
            boolean matches;
            // A missing field reports false instead of comparing against anything.
            if (!ref.hasField()) {
                matches = false;
            } else {
                matches = ReflectHelper.fieldEquals(instance, ref, value);
            }

            return matches;
        } else {
            return false;
        }
    }

    /**
     * Checks if a field at a specific filtered index has a specific value.
     */
    public static boolean hasFieldValue(Object instance, Class clazz, Class type, int index, Object value) {
        FieldAccessor ref = findFieldRefAt(clazz, type, index);
        if (ref != null) {
            boolean matches;
            if (!ref.hasField()) {
                matches = false;
            } else {
                matches = ReflectHelper.fieldEquals(instance, ref, value);
            }

            return matches;
        } else {
            return false;
        }
    }

    /**
     * Returns a reference to a field (name only) matching a type.
     */
    public static FieldAccessor findFieldRef(Class clazz, Class type) {
        Field field = findFieldByType(clazz, type);
        if (field != null) {
            // Only the name is kept, which makes the returned reference independent of this Field
            // object.
            ClassRef ref = new ClassRef(clazz);
            return new FieldAccessor(ref, field.getName());
        } else {
            return null;
        }
    }

    /**
     * Returns a reference to a field at a specific filtered index.
     */
    public static FieldAccessor findFieldRefAt(Class clazz, Class type, int index) {
        Field field = findFieldByTypeAt(clazz, type, index);
        if (field != null) {
            ClassRef ref = new ClassRef(clazz);
            return new FieldAccessor(ref, field.getName());
        } else {
            return null;
        }
    }

    /**
     * Samples values from the curve table based on the current scale and mode
     * and hands them to the spline interpolator.
     * 
     * @param task The render task passed on to the interpolator.
     * @param fitter Not read by this method.
     */
    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the work is handed to the interpolator directly.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits just under the reference level. For example, first 10.0
                // with scale 500 gives 10.0 - 0.5 = 9.5.
                lower = first - SplineInterpolator.scale * 0.001D;
                end = start;
                // advance while the following table entry stays below the reference level
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window covers MathUtil.toIndex(scale) entries starting at start, and end is
                // inclusive.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // lower is read only while end is inside the buffer. Otherwise it stays 0.0 and
                // the window is discarded below.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean matched;
            // A window running past the buffer limit emits nothing and only moves the cursor.
            if (end >= limit) {
                matched = false;
            } else {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.DIRECT) {
                        // Without SURFACE or DIRECT, the midpoint of the window bounds is used.
                        // For example, lower 4.0 and value 6.0 give 5.0.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // In PARTIAL mode, a window counts only when its first entry lies below the
                // reference level.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Windows that do not match still emit a value, but through the
                    // task-independent overload with a zero offset.
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode != Phase.NONE && !matched) {
                next = start + 1;
            } else {
                next = end + 1;
            }

            start = next;
            // Sampling finishes once the cursor moves beyond the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
