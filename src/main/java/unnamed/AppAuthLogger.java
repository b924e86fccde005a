/*
 * Routes messages tagged "AppAuth" to a pluggable printer and drops those below a threshold fixed
 * at construction. The static helpers all go through getInstance, which lazily builds one shared
 * logger over the Android printer. log then formats the message, appends any stack trace and hands
 * the text to the printer. LogPrinter keeps filtering and formatting apart from output, so a
 * different printer can be passed to the constructor.
 */
package unnamed;

import android.util.Log;

public final class AppAuthLogger
{

    public static AppAuthLogger instance;

    public final int minLevel;

    public final LogPrinter printer;

    public AppAuthLogger(AppAuthLogger.LogPrinter printer)
    {
        this.printer = Checks.checkNotNull(printer);

        int minLevel = Log.ASSERT; // min Level is set to highest

        // Walks down from ASSERT while the printer says the level is loggable. Example: if ASSERT
        // (7) down to INFO (4) are loggable but DEBUG (3) is not, the loop stops at 3 and minLevel
        // becomes 4. If even ASSERT is not loggable, minLevel becomes 8 and every message is
        // dropped.
        while (minLevel >= Log.VERBOSE && this.printer.isLoggable("AppAuth", minLevel)) {
            minLevel--;
        }

        this.minLevel = minLevel + 1;
    }

    /**
     * The first call creates the shared logger over AndroidLogPrinter; synchronized keeps
     * concurrent first calls from building two.
     */
    public static synchronized AppAuthLogger getInstance()
    {
        if (instance == null)
        {
            instance = new AppAuthLogger(AndroidLogPrinter.getInstance());
        }

        return instance;
    }

    public static void debug(String message, Object... args)
    {
        AppAuthLogger.getInstance().log(Log.DEBUG, null, message, args);
    }

    public static void debug(Throwable throwable, String message, Object... args)
    {
        AppAuthLogger.getInstance().log(Log.DEBUG, throwable, message, args);
    }

    public static void error(String message, Object... args)
    {
        AppAuthLogger.getInstance().log(Log.ERROR, null, message, args);
    }

    public static void info(String message, Object... args)
    {
        AppAuthLogger.getInstance().log(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args)
    {
        AppAuthLogger.getInstance().log(Log.WARN, null, message, args);
    }

    public void log(int logLevel, Throwable throwable, String message, Object... args)
    {
        // Messages below the threshold return before any formatting or printer call.
        if (minLevel > logLevel)
        {
            return;
        }

        // Formatting runs only when arguments are given, so a message containing % with no
        // arguments is printed as is.
        if ((args != null) && (args.length >= 1))
        {
            message = String.format(message, args);
        }

        final String pattern = "\n";
        if (throwable != null)
        {
            message = message + pattern + printer.getStackTrace(throwable);
        }

        printer.println(logLevel, "AppAuth", message);

    }

    public static interface LogPrinter
    {

        void println(int logLevel, String tag, String msg);

        String getStackTrace(Throwable throwable);

        boolean isLoggable(String tag, int level);
    }

    public static final class AndroidLogPrinter
            implements LogPrinter
    {

        public static final AppAuthLogger.AndroidLogPrinter instance = new AndroidLogPrinter();

        public static AppAuthLogger.AndroidLogPrinter getInstance()
        {
            return instance;
        }

        public void println(int logLevel, String tag, String msg)
        {
            Log.println(logLevel, tag, msg);
        }

        public String getStackTrace(Throwable throwable)
        {
            return Log.getStackTraceString(throwable);
        }

        public boolean isLoggable(String tag, int level)
        {
            return Log.isLoggable(tag, level);
        }
    }
}
