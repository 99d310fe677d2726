package app.search;

public class KeyframeCurve {
    public float getCenterX() {
        return 0.0F;
    }

    public float getCenterY() {
        return 0.0F;
    }

    public float getInTangent() {
        return 0.0F;
    }

    public float getInWeight() {
        return 0.0F;
    }

    public float getOutTangent() {
        return 0.0F;
    }

    public float getOutWeight() {
        return 0.0F;
    }

    public Object getOwner() {
        return null;
    }

    public float getTime() {
        return 0.0F;
    }
}
