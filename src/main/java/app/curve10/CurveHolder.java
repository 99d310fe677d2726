/*
 * Declares read and write access to a holder's segment map, keyed by entity type, and to its
 * bounds input.
 */
package app.curve10;

import app.text.layout.EntityType;

import app7.Binding;

import curve22.Lazy;
import app.curve22.Input;

public interface CurveHolder {
    Lazy<EntityType, Binding> getSegments();

    void setSegments(Lazy<EntityType, Binding> segments);

    Input getBounds();

    void setBounds(Input bounds);
}
