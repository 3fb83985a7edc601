package itemanim;

/**
 * The base of a list's item animators: how long each kind of item animation runs, in ms.
 */
public abstract class BaseItemAnimator {
    public long addDuration = 120L;
    public long removeDuration = 120L;
    public long moveDuration = 250L;
    public long changeDuration = 250L;
}
