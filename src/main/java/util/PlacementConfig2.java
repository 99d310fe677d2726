package util;

public class PlacementConfig2 {
    public Object objectValue;
    public Object objectValue1;
    public int third;

    public PlacementConfig2() {
    }

    public PlacementConfig2(Object objectValue, Object objectValue1, int third) {
        this.objectValue = objectValue;
        this.objectValue1 = objectValue1;
        this.third = third;
    }

}
