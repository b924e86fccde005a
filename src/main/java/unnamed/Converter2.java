/*
 * A generic single-method interface that maps a value of type T to a value of type U.
 */
package unnamed;

public abstract interface Converter2<T, U>
{
  public abstract U convert(T paramT);
}
