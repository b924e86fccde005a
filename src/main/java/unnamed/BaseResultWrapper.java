/*
 * Abstract generic base with no members, typed by an ApiResult subtype.
 */
package unnamed;

public abstract class BaseResultWrapper<R extends ApiResult> {
}
