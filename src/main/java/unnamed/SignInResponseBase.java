/*
 * Declares no members of its own; all behavior comes from zba.
 */
package unnamed;

public class SignInResponseBase extends zba {
}
