package p8;

/**
 * The coroutine continuation that receives a suspending call's result.
 */
public abstract class f_2 {
    /**
     * What a call returns when its result comes later through {@link #resumeWith}.
     */
    public static final Object SUSPENDED = new Object();

    public abstract void resumeWith(Object result);
}
