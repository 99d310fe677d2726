package app.curve10;

import app.curve11.Item2;

/** The block entity of a fence: the item hung on it, if any. */
public class FenceEntity extends app.search2.BlockEntity {
    public Item2 item;

    public void setItem(Item2 item) {
        this.item = item;
    }
}
