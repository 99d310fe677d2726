package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.CurveSampler;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UserListStore {
    /** The json file the list is kept in. */
    protected final File file;
    /** The entries by profile id, in the order they were added. */
    private final Map<String, CurveSampler<GameProfile>> entries = new LinkedHashMap<>();

    public UserListStore(File file) {
        this.file = file;
    }

    public Collection<CurveSampler<GameProfile>> getAllEntries() {
        return this.entries.values();
    }

    /** The entry kept under the key's profile id, or null when there is none. */
    public CurveSampler<GameProfile> getEntry(Object key) {
        return this.entries.get(getProfileId(key));
    }
    public abstract CurveSampler<GameProfile> parseEntry(JsonObject json);

    public abstract String[] getKeys();

    public abstract String getProfileId(Object o);

    public abstract void computeSpline(RenderTask task, CurveFitter2 fitter);
}
