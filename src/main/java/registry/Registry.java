package registry;

import app.search5.CurveRenderer;

public class Registry {
    public static final Registry ITEM_1 = new Registry();
    public static final Registry ITEM_2 = new Registry();
    public static final Registry ITEM_3 = new Registry();

    public static void listen1(CurveRenderer curveRenderer) {}

    public static void listen2(CurveRenderer curveRenderer) {}

    public static void listen3(CurveRenderer curveRenderer) {}

    public static void listen4(CurveRenderer curveRenderer) {}

    public static void listen5(CurveRenderer curveRenderer) {}

    public static void listen6(CurveRenderer curveRenderer) {}

    public static void listen7(CurveRenderer curveRenderer) {}

    public static void listen8(CurveRenderer curveRenderer) {}

    public static void listen9(CurveRenderer curveRenderer) {}

    public static void listen10(CurveRenderer curveRenderer) {}

    public static void listen11(CurveRenderer curveRenderer) {}

    public static void listen12(CurveRenderer curveRenderer) {}

    public static void listen13(CurveRenderer curveRenderer) {}

    public static void listen14(CurveRenderer curveRenderer) {}

    public static void listen15(CurveRenderer curveRenderer) {}

    public static void listen16(CurveRenderer curveRenderer) {}
}
