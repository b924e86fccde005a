/*
 * Prints a generated message as indented text, finding its fields by reflection on the message
 * class instead of from a schema. printToString writes a "# " comment, and printFields then turns
 * each present getter value into a field. printField prints each value and recurses into lists,
 * maps, map entries and nested messages, adding two spaces of indent per level. Extensions print
 * under their number in brackets, unknown fields print last, and field names pass through
 * toSnakeCase.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatPrinter {

    public static String printToString(final ReadyState message, final String commentString) {
        final StringBuilder builder = new StringBuilder();
        // No newline follows the comment, because every field begins with its own '\n'. So "hdr"
        // with an int field count of 3 gives "# hdr" then "count: 3" on the next line.
        builder.append("# ").append(commentString);
        printFields(message, builder, 0);
        return builder.toString();
    }

    public static final void printField(final StringBuilder builder, final int indent, final String name,
            final Object field) {
        // Lists and maps print no line of their own. Each element or entry is printed under the
        // same name and indent, so a field tag holding ["a","b"] gives two lines, tag: "a" and
        // tag: "b".
        if (field instanceof List) {
            for (final Object object : (List<?>) field) {
                printField(builder, indent, name, object);
            }
        } else if (field instanceof Map) {
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) field).entrySet()) {
                printField(builder, indent, name, entry);
            }
        } else {
            builder.append('\n');
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            builder.append(name);
            if (field instanceof String) {
                // Strings go through their UTF-8 bytes, so they are escaped the same way as byte
                // fields.
                builder.append(": \"").append(TextEscaper.escapeBytes(ByteBufferSource.copyFromUtf8((String) field))).append('"');
            } else if (field instanceof ByteBufferSource) {
                builder.append(": \"").append(TextEscaper.escapeBytes((ByteBufferSource) field)).append('"');
            } else if (field instanceof GeneratedMessageLite) {
                builder.append(" {");
                // A nested message recurses at indent + 2, and its closing brace goes at the
                // parent's indent.
                printFields((GeneratedMessageLite) field, builder, indent + 2);
                builder.append("\n");
                for (int i = 0; i < indent; i++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else if (field instanceof Map.Entry) {
                builder.append(" {");
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) field;
                printField(builder, indent + 2, "key", entry.getKey());
                printField(builder, indent + 2, "value", entry.getValue());
                builder.append("\n");
                for (int i = 0; i < indent; i++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else {
                // Numbers, booleans, enums and any other type print their toString. A null field
                // reaches this call and throws NullPointerException, so every value passed in must
                // be non-null.
                builder.append(": ").append(field.toString());
            }
        }
    }

    public static void printFields(final ReadyState message, final StringBuilder builder, final int indent) {
        // arrayList maps each zero-argument method name to its method. hashMap holds every
        // declared method by name, so overloads collapse into one entry. sortedSet keeps the
        // zero-argument get names in alphabetical order, which is also the order the fields print
        // in.
        final Map<String, Method> arrayList = new HashMap<>();
        final Map<String, Method> hashMap = new HashMap<>();
        final Set<String> sortedSet = new TreeSet<>();
        // getDeclaredMethods sees only the methods of the message's own class, including private
        // ones, and none it inherits.
        for (final Method method : message.getClass().getDeclaredMethods()) {
            hashMap.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                arrayList.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    sortedSet.add(method.getName());
                }
            }
        }
        for (final String str2 : sortedSet) {
            final String replaceFirst = str2.replaceFirst("get", "");
            boolean z2 = true;
            // Repeated fields: getTagsList becomes tags. OrBuilderList getters and a bare getList
            // are left out. The field prints here only if the return type is exactly List;
            // otherwise the name falls through to the checks below.
            if (replaceFirst.endsWith("List") && !replaceFirst.endsWith("OrBuilderList") && !replaceFirst.equals("List")) {
                final String valueOf = String.valueOf(replaceFirst.substring(0, 1).toLowerCase());
                final String valueOf2 = String.valueOf(replaceFirst.substring(1, replaceFirst.length() - 4));
                String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                final Method method = (Method) arrayList.get(str2);
                if (method != null && method.getReturnType().equals(List.class)) {
                    printField(builder, indent, toSnakeCase(concat),
                            GeneratedMessageLite.invokeOrDie(method, message));
                    continue;
                }
            }
            // Map fields: getLabelsMap becomes labels. It prints only if the getter returns
            // exactly Map, is public and is not marked @Deprecated.
            if (replaceFirst.endsWith("Map") && !replaceFirst.equals("Map")) {
                final String valueOf3 = String.valueOf(replaceFirst.substring(0, 1).toLowerCase());
                final String valueOf4 = String.valueOf(replaceFirst.substring(1, replaceFirst.length() - 3));
                final String concat2 = valueOf4.length() != 0 ? valueOf3.concat(valueOf4) : new String(valueOf3);
                final Method method2 = (Method) arrayList.get(str2);
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(
                        Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    printField(builder, indent, toSnakeCase(concat2),
                            GeneratedMessageLite.invokeOrDie(method2, message));
                    continue;
                }
            }
            final String obj;
            if (replaceFirst.length() != 0) {
                obj = "set".concat(replaceFirst);
            } else {
                obj = new String("set");
            }
            // A matching set method, with any parameters, is what marks a getter as a field. A
            // getter without one is never printed.
            if (hashMap.get(obj) != null) {
                // The byte view of a string field is skipped: getNameBytes is dropped when getName
                // exists, so the name prints once.
                if (replaceFirst.endsWith("Bytes")) {
                    String substring = replaceFirst.substring(0, replaceFirst.length() - 5);
                    String valueOf5 = String.valueOf(substring);
                    String concat3;
                    if (valueOf5.length() != 0) {
                        concat3 = "get".concat(valueOf5);
                    } else {
                        concat3 = new String("get");
                    }
                    if (arrayList.containsKey(concat3)) {
                        continue;
                    }
                }
                // The field name is the getter's suffix with its first letter lowercased, so
                // getUserId prints as user_id after toSnakeCase.
                final String valueOf6 = String.valueOf(replaceFirst.substring(0, 1).toLowerCase());
                final String valueOf7 = String.valueOf(replaceFirst.substring(1));
                final String concat4;
                if (valueOf7.length() != 0) {
                    concat4 = valueOf6.concat(valueOf7);
                } else {
                    concat4 = new String(valueOf6);
                }
                String concat5;
                if (replaceFirst.length() != 0) {
                    concat5 = "get".concat(replaceFirst);
                } else {
                    concat5 = new String("get");
                }
                final Method method3 = (Method) arrayList.get(concat5);
                String concat6;
                if (replaceFirst.length() != 0) {
                    concat6 = "has".concat(replaceFirst);
                } else {
                    concat6 = new String("has");
                }
                final Method method4 = (Method) arrayList.get(concat6);
                if (method3 != null) {
                    final Object k = GeneratedMessageLite.invokeOrDie(method3, message);
                    if (method4 == null) {
                        // Without a has-method, a field is printed only when it is not at its default value
                        boolean isDefault = false;
                        // The defaults are false, 0, 0.0, the empty string,
                        // ByteBufferSource.EMPTY, the type's default instance and the enum
                        // constant with ordinal 0. Any other type, such as Long, is always
                        // printed.
                        if (k instanceof Boolean) {
                            isDefault = !(Boolean) k;
                        } else if (k instanceof Integer) {
                            isDefault = (int) k == 0;
                        } else if (k instanceof Float) {
                            isDefault = (float) k == 0;
                        } else if (k instanceof Double) {
                            isDefault = (double) k == 0;
                        } else if (k instanceof String) {
                            isDefault = k.equals("");
                        } else if (k instanceof ByteBufferSource) {
                            isDefault = k.equals(ByteBufferSource.EMPTY);
                        } else if (k instanceof ReadyState) {
                            isDefault = k == ((ReadyState) k).getDefaultInstanceForType();
                        } else if (k instanceof Enum) {
                            isDefault = ((Enum) k).ordinal() == 0;
                        }
                        if (isDefault) {
                            z2 = false;
                        }
                    } else {
                        // With a has method, its result alone decides, so a field set explicitly
                        // to its default value still prints.
                        z2 = (Boolean) GeneratedMessageLite.invokeOrDie(method4, message);
                    }
                    if (z2) {
                        printField(builder, indent, toSnakeCase(concat4), k);
                    }
                }
            }
        }
        // Extensions print after the regular fields and are named by number, so extension 1001
        // shows as [1001].
        if (message instanceof GeneratedMessageLite.ExtendableMessage) {
            final Iterator iterator = ((GeneratedMessageLite.ExtendableMessage) message).extensions.iterator();
            while (iterator.hasNext()) {
                final Map.Entry next = (Map.Entry) iterator.next();
                final int number = ((GeneratedMessageLite.ExtensionDescriptor) next.getKey()).number;
                final StringBuilder sb = new StringBuilder(13);
                sb.append("[").append(number).append("]");
                printField(builder, indent, sb.toString(), next.getValue());
            }
        }
        // The cast needs message to be a GeneratedMessageLite at runtime; any other ReadyState
        // throws ClassCastException here. Unknown fields print last, at the same indent.
        final UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFieldSetLite != null) {
            unknownFieldSetLite.printWithIndent(builder, indent);
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, so userId becomes user_id
     * and fooURL becomes foo_u_r_l. An input that starts with an uppercase letter would gain a
     * leading underscore, which the callers avoid by lowercasing the first letter.
     */
    public static final String toSnakeCase(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            if (Character.isUpperCase(c)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(c));
        }
        return builder.toString();
    }
}
