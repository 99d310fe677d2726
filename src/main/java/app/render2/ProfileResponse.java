package app.render2;

import app.render.CurveSampler;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

public class ProfileResponse extends CurveSampler<GameProfile> {
    public ProfileResponse() {
        super(null);
    }

    public ProfileResponse(JsonObject jsonObject) {
        super(null);
    }

    public void fromJson(JsonObject jsonObject) {
    }

    public boolean isValid() {
        return false;
    }
}
