package app.curve2;

import app.curve9.Writable;
import app.render6.DataSource5;
import java.io.IOException;

/** Loads the state of a data source; the flag says whether the load is the first one. */
public class DataWriter implements Writable {
    private DataSource5 source;
    private boolean initial;
    private boolean loaded;

    public DataWriter() {
    }

    public DataWriter(DataSource5 source, boolean initial) {
        this.source = source;
        this.initial = initial;
    }

    @Override
    public void load() throws IOException {
        if (this.source == null) {
            throw new IOException("no data source to load");
        }
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isInitial() {
        return this.initial;
    }

    public DataSource5 getSource() {
        return this.source;
    }
}
