package unnamed;

/**
 * Retrofit service of one wallet server, created by EvreVexCore for each server address.
 */
public interface EvreVexApi {
}
