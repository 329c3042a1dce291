package accessibility;

/** The owner a CheckableCallbackBridge reports to. */
public interface CheckableHost {
}
