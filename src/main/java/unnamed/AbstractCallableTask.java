/*
 * Joins BaseTask and Callable so that subclasses return a typed V from call().
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class AbstractCallableTask<V> extends BaseTask implements Callable<V> {
}
