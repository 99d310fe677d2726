package app.render6;

import app.curve15.AbstractValue;

public interface Converter {
    default Object convert(AbstractValue value) {
        return null;
    }

    default AbstractValue convert(String name, Object data) {
        return null;
    }

    default Object convertBack(AbstractValue value) {
        return null;
    }

    default AbstractValue create(String item1, Object item2) {
        return null;
    }

    default AbstractValue createNode(String name, Object arg) {
        return null;
    }

    default AbstractValue createValue(String name, Object value) {
        return null;
    }

    default AbstractValue resolve(String key, Object value) {
        return null;
    }

    default Object resolveAny(AbstractValue value) {
        return null;
    }

    default Object resolveNode(AbstractValue node) {
        return null;
    }

    default Object unwrap(AbstractValue abstractValue) {
        return null;
    }

    default Object wrapNode(AbstractValue tag) {
        return null;
    }

    /** The value a name and its raw data make, as convert gives it. */
    default AbstractValue toValue(String name, Object raw) {
        return convert(name, raw);
    }

    /** The raw data of a value, as convertBack gives it. */
    default Object fromValue(AbstractValue key) {
        return convertBack(key);
    }
}
