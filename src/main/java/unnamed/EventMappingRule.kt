package unnamed

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

class EventMappingRule private constructor(name: String, private val keyRules: List<String>, private val valueRule: String) {
    private val name: String = name

    /**
     * Get the rule name.
     *
     * @return the name of the rule
     */
    fun getName(): String? {
        // Each accessor returns null while CrashHandler flags this object, and reports any
        // throwable instead of propagating it.
        if (CrashHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            return name
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(t, this)
            return null
        }
    }

    /**
     * Get the key rules of this rule.
     *
     * @return a copy of the list of key rules
     */
    fun getKeyRules(): List<String>? {
        if (CrashHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            // A copy, so callers cannot alter the rule's key list.
            return ArrayList(keyRules)
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(t, this)
            return null
        }
    }

    /**
     * Get the value rule of this rule.
     *
     * @return the value rule
     */
    fun getValueRule(): String? {
        if (CrashHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            return valueRule
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(t, this)
        }
        return null
    }

    companion object {
        /**
         * Copy-on-write lets readers iterate while another thread reloads rules.
         */
        private val registry = CopyOnWriteArraySet<EventMappingRule>()

        /**
         * Get the registry of parsed mapping rules. This is implemented as it should be thread safe.
         *
         * @return the parsed rule registry
         */
        fun getRegistry(): MutableSet<EventMappingRule>? {
            if (CrashHandler.isObjectCrashing(EventMappingRule::class.java)) {
                return null
            }
            try {
                return registry
            } catch (t: Throwable) {
                CrashHandler.handleThrowable(t, EventMappingRule::class.java)
                return null
            }
        }

        /**
         * Parse the rules from a [JSONObject] and populate the internal rule registry.
         *
         * @param json the rules JSON
         */
        fun parseRules(json: JSONObject) {
            // Entries that are not objects, or whose "k" is empty or absent, are skipped; "k" is
            // comma-split, so "a,b" gives two key rules.
            for (key in json.keys()) {
                val rule = json.optJSONObject(key)
                if (rule != null) {
                    val keys = rule.optString("k")
                    val value = rule.optString("v")
                    if (keys.isEmpty()) {
                        continue
                    }
                    val keyRuleList = keys.split(",")
                    // The !! throws if CrashHandler has flagged the class.
                    getRegistry()!!.add(EventMappingRule(key, keyRuleList, value))
                }
            }
        }

        /**
         * Get a [Set] of the rule names previously loaded from the registry.
         *
         * @return the set of rule names
         */
        val valueRules: Set<String?>
            get() {
                val rules = HashSet<String?>()
                for (rule in getRegistry()!!) {
                    rules.add(rule.getName())
                }
                return rules
            }

        fun getRules(): Set<EventMappingRule>? {
            return HashSet(getRegistry()!!)
        }

        fun loadRules(rulesFromServer: String) {
            try {
                // Clearing happens before parsing, so malformed JSON leaves the registry empty
                // rather than holding the old rules.
                getRegistry()!!.clear()
                val rulesJSON = JSONObject(rulesFromServer)
                parseRules(rulesJSON)
            } catch (je: JSONException) {
                // no-op
            }
        }
    }
}
