package material;

public enum Material implements Substance {
    TARGET;

    public boolean isSolid() {
        return true;
    }

    public boolean isEmpty() {
        return false;
    }
}
