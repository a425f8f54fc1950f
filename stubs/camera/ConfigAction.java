package camera;

/** Stand-in for the camera library's option matcher, applied to each option of a config. */
public interface ConfigAction {
}
