/*
 * Specialization of ValueConverter whose output type is fixed to ObservableValue.
 */
package unnamed;

public interface ObservableConverter<T> extends ValueConverter<T, ObservableValue> {
}
