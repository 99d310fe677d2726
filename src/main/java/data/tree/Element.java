package data.tree;

import app7.ElementList;

public class Element {
    public void put(String string, ElementList elementList) {
    }

    public void put(String string, String string2) {
    }
}
