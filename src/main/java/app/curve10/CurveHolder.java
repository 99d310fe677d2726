package app.curve10;

import app.text.layout.EntityType;

import model.BlockEntityType;

import data.Lazy;
import app.curve22.Input;

/**
 * Get and set pairs for a curve's segment table and its bounds input.
 */
public interface CurveHolder {
    Lazy<EntityType, BlockEntityType> getSegments();

    void setSegments(Lazy<EntityType, BlockEntityType> segments);

    Input getBounds();

    void setBounds(Input bounds);
}
