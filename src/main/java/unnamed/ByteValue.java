/*
 * A constant that holds a byte, reports the module's built-in byte type, and renders itself as
 * source-style text.
 */
package unnamed;

public final class ByteValue
  extends ConstantValue<Byte>
{
  public ByteValue(byte paramByte)
  {
    super(Byte.valueOf(paramByte));
  }
  
  @Override
  public SimpleType getType(TypeParameterDescriptor paramTypeParameterDescriptor)
  {
    SimpleType localSimpleType = paramTypeParameterDescriptor.getBuiltIns().getByteType();
    // This throws if the built-ins return no byte type, so a null type never leaves this method.
    Intrinsics.checkNotNullExpressionValue(localSimpleType, "module.builtIns.byteType");
    return localSimpleType;
  }
  
  @Override
  public String toString()
  {
    // For example, a stored value of 5 prints as "5.toByte()".
    return ((Number)getValue()).byteValue() + ".toByte()";
  }
}
