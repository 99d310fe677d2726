package app.curve20;

import app.search2.CurveException;
import app7.ElementList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An XML element: its attributes, in the order they were set, its child elements and its lists,
 * each by name. A typed read of a name that is missing or does not parse throws CurveException.
 */
public class Element2 {
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Element2> children = new LinkedHashMap<>();
    private final Map<String, ElementList> lists = new LinkedHashMap<>();

    public void setAttribute(String name, Object value) {
        this.attributes.put(name, String.valueOf(value));
    }

    public void setNode(String name, Element2 child) {
        this.children.put(name, child);
    }

    public void setList(String name, ElementList list) {
        this.lists.put(name, list);
    }

    /** The same as setList. */
    public void put(String name, ElementList list) {
        this.setList(name, list);
    }

    /** The same as setAttribute. */
    public void put(String name, String value) {
        this.setAttribute(name, value);
    }

    public String getString(String name) {
        String value = this.attributes.get(name);
        if (value == null) {
            throw new CurveException();
        }
        return value;
    }

    public boolean getBoolean(String name) {
        String value = getString(name);
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        if (value.equalsIgnoreCase("false")) {
            return false;
        }
        throw new CurveException();
    }

    public int getInt(String name) {
        try {
            return Integer.parseInt(getString(name).trim());
        } catch (NumberFormatException e) {
            throw new CurveException();
        }
    }

    public long getLong(String name) {
        try {
            return Long.parseLong(getString(name).trim());
        } catch (NumberFormatException e) {
            throw new CurveException();
        }
    }

    public double getDouble(String name) {
        try {
            return Double.parseDouble(getString(name).trim());
        } catch (NumberFormatException e) {
            throw new CurveException();
        }
    }

    public Element2 getNode(String name) {
        Element2 child = this.children.get(name);
        if (child == null) {
            throw new CurveException();
        }
        return child;
    }

    public ElementList getList(String name) {
        ElementList list = this.lists.get(name);
        if (list == null) {
            throw new CurveException();
        }
        return list;
    }
}
