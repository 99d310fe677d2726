package transform;

public class Transform {
}
