package curve3;

public class RangeImpl {
    public Object objectValue;

    public RangeImpl() {
    }

    public RangeImpl(Object objectValue) {
        this.objectValue = objectValue;
    }

}
