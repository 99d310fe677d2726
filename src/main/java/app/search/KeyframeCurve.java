package app.search;

public class KeyframeCurve {
    private final app7.Transform owner = new app7.Transform();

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

    public app7.Transform getOwner() {
        return this.owner;
    }

    public float getTime() {
        return 0.0F;
    }
}
