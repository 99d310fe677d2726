package mob.partition;

public class SoundEvents {
}
