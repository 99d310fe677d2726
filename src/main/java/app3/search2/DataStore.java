package app3.search2;

import app.curve16.CommandSource;
import java.util.List;

public class DataStore {
    public List findEntitiesResult;

    public DataStore() {
    }

    public List findEntities(CommandSource commandSource) {
        return this.findEntitiesResult;
    }
}
