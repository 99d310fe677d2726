package app.curve11;

public class Vec35 extends app.curve22.Mob {
    public boolean canStart;
    public boolean started;

    public static boolean canStart(Vec35 vec35) {
        return vec35.canStart;
    }

    public static void setStarted(Vec35 vec35, boolean flag) {
        vec35.started = flag;
    }
}
