package scene.task;

public enum SoundEvent {
	PLACE
}
