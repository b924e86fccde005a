/*
 * Base for diagnostic exceptions whose toString shows the runtime class name, then describe() in
 * parentheses.
 */
package unnamed;

public abstract class AbstractDiagnostic extends ExceptionBase
{
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public String toString()
    {
        return getClass().getName() + "(" + describe() + ")";
    }
}
