/*
 * Adds to MutableProtoList a setOption(int) that returns a ChainedBuilder, so calls can be
 * chained.
 */
package unnamed;

public interface ChainedBuilder extends MutableProtoList {
    ChainedBuilder setOption(int i);
}
