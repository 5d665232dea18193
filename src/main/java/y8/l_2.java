package y8;

/**
 * The lambda that receives a call's result.
 */
public interface l_2 {
    void invoke(Object result);
}
