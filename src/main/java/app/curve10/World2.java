package app.curve10;

public class World2 {
    public boolean active;

    public void setActive(boolean flag) {
        this.active = flag;
    }
}
