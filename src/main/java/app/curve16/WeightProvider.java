package app.curve16;

public interface WeightProvider {
    Object getBoldOffset();

    Object getShadowOffset();

    float getWidth(boolean flag);

    float getWeight();
}
