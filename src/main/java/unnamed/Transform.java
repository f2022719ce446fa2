package unnamed;

/**
 * One fixed round of bitwise mixing over the state that an implementation holds.
 */
public interface Transform {

    void process(byte[] input, byte[] output);
}
