package app.render6;

import app.layout.ModeTileEntity;

public class Cell extends ModeTileEntity {
    public Cell() {
        super((app.search2.SearchConfig) null, (app.search5.Config) null);
    }

    public Object getBounds() {
        return null;
    }
}
