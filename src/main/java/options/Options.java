package options;

/**
 * The options a transform runs under; BufferCopier needs none of them.
 */
public final class Options {
}
