package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.CurveSampler;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

public abstract class UserListStore {
    public abstract CurveSampler<GameProfile> parseEntry(JsonObject paramJsonObject);

    public abstract String[] getKeys();

    public abstract String getProfileId(Object o);

    public abstract void computeSpline(RenderTask renderThread, CurveFitter2 bounds);
}
