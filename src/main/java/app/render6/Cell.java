package app.render6;

import app.layout.ModeTileEntity;

public class Cell extends ModeTileEntity {
    public Cell() {
        super(null, null);
    }
}
