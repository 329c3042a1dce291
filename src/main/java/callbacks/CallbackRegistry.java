/*
 * Only the nested Callback type is used; the registry itself holds nothing.
 */
package callbacks;

/** A registry of callbacks; its callers only need the callback type. */
public final class CallbackRegistry {
    public interface Callback {
    }
}
