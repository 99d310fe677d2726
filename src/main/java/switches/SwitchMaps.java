package switches;

public class SwitchMaps {
    public static int[] alignmentMap;

    public static int[] kindMap;

    public static int[] pathTypeMap;
}
