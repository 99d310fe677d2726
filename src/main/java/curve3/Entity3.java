package curve3;

public class Entity3 {
    public boolean path;
    public boolean stuck;
    public boolean moving;

    public boolean hasPath() {
        return this.path;
    }

    public boolean isStuck() {
        return this.stuck;
    }

    public void setMoving(boolean flag) {
        this.moving = flag;
    }
}
