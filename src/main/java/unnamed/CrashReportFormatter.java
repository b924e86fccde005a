/*
 * Turns a throwable into a one-line crash summary. format walks to the root cause, picks the first
 * stack frame whose class starts with a configured package prefix, and falls back to the top
 * frame. It then writes the exception's simple class name, that frame and the message. The prefix
 * set comes from setPackagePrefixes, which merges the caller's list with the app's package name
 * and keeps only prefixes that no other prefix covers.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public class CrashReportFormatter implements ReportFormatter {
    public final TreeSet<String> packagePrefixes = new TreeSet<>();

    public CrashReportFormatter(Context context, Collection<String> additionalPackagePrefixes) {
        this.setPackagePrefixes(context, additionalPackagePrefixes);
    }

    /**
     * Frames are scanned from the top of the stack, so the innermost app frame wins; returns null
     * when the trace is null or empty.
     */
    public StackTraceElement findAppFrame(Throwable t) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        if(stackTrace != null && stackTrace.length != 0) {
            StackTraceElement[] frames = stackTrace;
            int length = stackTrace.length;

            for(int i = 0; i < length; ++i) {
                StackTraceElement stackElement = frames[i];
                String className = stackElement.getClassName();
                Iterator prefixIterator = this.packagePrefixes.iterator();

                while(prefixIterator.hasNext()) {
                    String prefix = (String)prefixIterator.next();
                    if(className.startsWith(prefix)) {
                        return stackElement;
                    }
                }
            }

            return stackTrace[0];
        } else {
            return null;
        }
    }

    /**
     * Follows getCause until it is null, so a chain A caused by B caused by C yields C.
     */
    public Throwable getRootCause(Throwable t) {
        while(t.getCause() != null) {
            t = t.getCause();
        }

        return t;
    }

    public String formatReport(Throwable t, StackTraceElement lastElement, String message) {
        StringBuilder output = new StringBuilder();
        output.append(t.getClass().getSimpleName());
        if(lastElement != null) {
            String[] elements = lastElement.getClassName().split("\\.");
            String className = "unknown";
            // split drops trailing empty strings, so a class name made only of dots yields an
            // empty array and "unknown" stays.
            if(elements != null && elements.length > 0) {
                className = elements[elements.length - 1];
            }

            output.append(String.format(" (@%s:%s:%s)", new Object[]{className, lastElement.getMethodName(), Integer.valueOf(lastElement.getLineNumber())}));
        }

        if(message != null) {
            output.append(String.format(" {%s}", new Object[]{message}));
        }

        return output.toString();
    }

    /**
     * Keeps only the shortest prefixes: given com.a.b and com.a in either order, only com.a
     * remains, because a new prefix covered by an entry is skipped and entries covered by a new
     * prefix are removed.
     */
    public void setPackagePrefixes(Context context, Collection<String> additionalPackagePrefixes) {
        this.packagePrefixes.clear();
        HashSet prefixes = new HashSet();
        if(additionalPackagePrefixes != null) {
            prefixes.addAll(additionalPackagePrefixes);
        }

        if(context != null) {
            // Only the application context's package name is added; a null context leaves just the
            // additional prefixes.
            context = context.getApplicationContext();
            prefixes.add(context.getPackageName());
        }

        Iterator prefixIterator = prefixes.iterator();

        while(prefixIterator.hasNext()) {
            String prefix = (String)prefixIterator.next();
            boolean approve = true;
            Iterator entryIterator = this.packagePrefixes.iterator();

            while(entryIterator.hasNext()) {
                String entry = (String)entryIterator.next();
                if(prefix.startsWith(entry)) {
                    approve = false;
                    break;
                }
                if(entry.startsWith(prefix)) {
                    entryIterator.remove();
                }
            }

            if(approve) {
                this.packagePrefixes.add(prefix);
            }
        }

    }

    @Override
    public String format(String message, Throwable t) {
        Throwable rootCause = this.getRootCause(t);
        StackTraceElement appFrame = this.findAppFrame(rootCause);
        return this.formatReport(rootCause, appFrame, message);
    }
}
