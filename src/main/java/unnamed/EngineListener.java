/*
 * Callback with one argument-free, result-free execute() method.
 */
package unnamed;

public interface EngineListener {

    void execute();

}
