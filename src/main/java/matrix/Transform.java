package matrix;

public class Transform {
}
