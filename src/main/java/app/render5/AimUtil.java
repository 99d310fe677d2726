package app.render5;

public class AimUtil {
    public Object getCartType() {
        return null;
    }
}
