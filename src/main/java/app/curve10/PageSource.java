package app.curve10;

import app.curve21.ItemSource;

public interface PageSource {
    void setOwner(ItemSource<?> itemSource);

    ItemSource<?> getOwner();
}
