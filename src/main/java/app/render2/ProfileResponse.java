package app.render2;

import app.render.CurveSampler;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

public class ProfileResponse extends CurveSampler<GameProfile> {
    public ProfileResponse() {
    }

    public ProfileResponse(JsonObject jsonObject) {
    }

    public void fromJson(JsonObject jsonObject) {
    }

    public void isValid() {
    }
}
