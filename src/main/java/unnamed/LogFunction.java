/*
 * A script function registered under the name "log" that evaluates its arguments with the
 * interpreter and sends a message to the logger, passing along the remote and local flags fixed at
 * construction. One argument is taken as the message at level 3. With two or more, the first
 * argument's evaluated type chooses the level, the second is the message, and any further
 * arguments become extra strings. Every path returns Value.UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BaseFunction {
    public final LoggerWrapper logger;
    public final boolean enableRemote;
    public final boolean enableLocal;

    public LogFunction(LoggerWrapper logger, boolean enableRemote, boolean enableLocal) {
        super("log");
        this.logger = logger;
        this.enableRemote = enableRemote;
        this.enableLocal = enableLocal;
    }

    @Override
    public final Value call(Interpreter interpreter, List arguments) {
        ArgumentChecker.checkArguments("log", 1, arguments);
        // A single argument is the message itself, and the level defaults to 3.
        if (arguments.size() == 1) {
            LoggerWrapper.getLogger(this.logger).log(3, interpreter.evaluate((Value) arguments.get(0)).asString(), Collections.emptyList(), this.enableRemote, this.enableLocal);
            return Value.UNDEFINED;
        }
        int level;
        // The code from ArgumentChecker.getLevel is mapped onto the logger's level numbers: 2
        // becomes 4, 3 becomes 1, 5 stays 5, 6 becomes 2, and anything else falls back to 3.
        switch (ArgumentChecker.getLevel(interpreter.evaluate((Value) arguments.get(0)).getType())) {
            case 2:
                level = 4;
                break;
            case 3:
                level = 1;
                break;
            case 5:
                level = 5;
                break;
            case 6:
                level = 2;
                break;
            default:
                level = 3;
                break;
        }

        String message = interpreter.evaluate((Value) arguments.get(1)).asString();
        if (arguments.size() == 2) {
            LoggerWrapper.getLogger(this.logger).log(level, message, Collections.emptyList(), this.enableRemote, this.enableLocal);
            return Value.UNDEFINED;
        }
        // at most three extra arguments (indices 2..4) are passed on to the logger
        List<String> messageValue = new ArrayList<>();
        // With seven arguments, only indices 2, 3 and 4 are evaluated, and indices 5 and 6 are
        // never evaluated.
        for (int i = 2; i < Math.min(arguments.size(), 5); i++) {
            messageValue.add(interpreter.evaluate((Value) arguments.get(i)).asString());
        }

        LoggerWrapper.getLogger(this.logger).log(level, message, messageValue, this.enableRemote, this.enableLocal);
        return Value.UNDEFINED;
    }
}
