package level;

public class Context {
    public boolean clientSide;

    public boolean isClientSide() {
        return this.clientSide;
    }
}
