/*
 * Wraps a reflective Field as a ReflectMember and TypedItem. isEnabled reports whether the field
 * is an enum constant, and isChecked is always false. getType passes the field's generic type to
 * TypeWrapper.factory, so type arguments reach the wrapper.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class ReflectJavaField extends ReflectMember implements TypedItem {
    @Override
    public Field getMember() {
        return this.field;
    }

    @Override
    public boolean isEnabled() {
        return this.getMember().isEnumConstant();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public TypeWrapper getType() {
        TypeWrapper.Factory factory = TypeWrapper.factory;
        Type genericType = this.getMember().getGenericType();
        return factory.wrap(genericType);
    }

    public ReflectJavaField(Field field) {
        super();
        this.field = field;
    }


    public final Field field;
}
