package app.curve16;

public interface UpdateListener {
    void onUpdate();
}
