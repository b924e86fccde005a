/*
 * Holds one lexical scope for an evaluator: names map to values, lookups and assignments fall back
 * through the parent chain, and evaluation itself is delegated to a shared HandlerRegistry.
 * createChild opens a nested scope with the same registry, and evaluateAll runs a list of
 * statements in this scope, stopping at the first control-flow value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Interpreter {
    public final Map values = new HashMap();
    // names marked here keep their current value: later defines and assignments are ignored
    public final Map constants = new HashMap();
    public final Interpreter parent;
    public final HandlerRegistry evaluator;

    public Interpreter(Interpreter parent, HandlerRegistry evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /**
     * Returns the last evaluated value, Value.UNDEFINED for an empty list, or the first
     * ControlValue met, which the caller must handle.
     */
    public final Value evaluateAll(ValueList durationInfos) {
        Value value = Value.UNDEFINED;
        Iterator iterator = durationInfos.indexIterator();
        while (iterator.hasNext()) {
            int dur = (Integer) iterator.next();
            Value instance = durationInfos.get(dur);
            value = this.evaluator.evaluate(this, instance);
            // a control-flow value ends the block early
            if (value instanceof ControlValue) {
                break;
            }
        }
        return value;
    }

    /**
     * Searches this scope, then each parent in turn; throws IllegalArgumentException such as "x is
     * not defined" when no scope holds the name.
     */
    public final Value lookup(String name) {
        if (values.containsKey(name)) {
            return (Value) this.values.get(name);
        }
        Interpreter parent = this.parent;
        if (parent == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parent.lookup(name);
    }

    /**
     * Writes only to this scope and overwrites any existing value, so it shadows a parent's entry
     * of the same name; a null value removes the local entry.
     */
    public final void defineIfAbsent(String name, Value value) {
        if (constants.containsKey(name)) {
            // constants keep their value
            return;
        }
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    public final void defineConstant(String name, Value value) {
        // The value is written first, because once the name is marked constant defineIfAbsent
        // ignores it.
        this.defineIfAbsent(name, value);
        this.constants.put(name, Boolean.TRUE);
    }

    /**
     * A name not held here but defined in an ancestor is assigned in the nearest scope that holds
     * it; otherwise it is created locally. For example, with x only in the parent, assign("x", v)
     * changes the parent's x.
     */
    public final void assign(String name, Value value) {
        if (!values.containsKey(name)) {
            Interpreter parent = this.parent;
            if (parent != null && parent.isDefined(name)) {
                parent.assign(name, value);
                return;
            }
        }
        if (constants.containsKey(name)) {
            // constants keep their value
            return;
        }
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    public final boolean isDefined(String name) {
        if (values.containsKey(name)) {
            return true;
        }

        Interpreter parent = this.parent;
        if (parent == null) {
            return false;
        }

        return parent.isDefined(name);
    }

    public final Interpreter createChild() {
        return new Interpreter(this,evaluator);
    }
    public final Value evaluate(Value args) {
        return evaluator.evaluate(this,args);
    }
}
