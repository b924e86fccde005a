package unnamed;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
  public final Object value;

  public JsonPrimitive(Boolean bool) {
    value = ArgumentChecks.checkNotNull(bool);
  }

  public JsonPrimitive(Number number) {
    value = ArgumentChecks.checkNotNull(number);
  }

  public JsonPrimitive(String string) {
    value = ArgumentChecks.checkNotNull(string);
  }

  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  public boolean getAsBoolean() {
    if (isBoolean()) {
      return (Boolean) value;
    }
    // Check to see if the value as a String is "true" in any case.
    return Boolean.parseBoolean(getAsString());
  }

  public boolean isNumber() {
    return value instanceof Number;
  }

  public Number getAsNumber() {
    // A String value comes back wrapped in LazyNumber and is not parsed here.
    return value instanceof String ? new LazyNumber((String) value) : (Number) value;
  }

  public boolean isString() {
    return value instanceof String;
  }

  @Override
  public String getAsString() {
    if (isNumber()) {
      return getAsNumber().toString();
    } else if (isBoolean()) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  public double getAsDouble() {
    // A Boolean value falls through to parseDouble of "true" or "false" and throws
    // NumberFormatException.
    return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  public int getAsInt() {
    // A non-integral Number truncates toward zero, so a Double 3.9 gives 3.
    return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  public long getAsLong() {
    return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  /**
   * Check whether certain value is integer in case when its {@link Number} representation is {@link
   * BigInteger}, {@link Long}, {@link Integer}, {@link Short} or {@link Byte}.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    return number instanceof BigInteger
        || number instanceof Long
        || number instanceof Integer
        || number instanceof Short
        || number instanceof Byte;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Special case ints and longs for numeric equality, avoiding conversion to double loss of
    // precison
    // if both values are integrals
    if (isIntegral(this) && isIntegral(other)) {
      // Integral types compare by long value, so Integer 5 equals Long 5, with no rounding through
      // double.
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Fall back to general number compare, including handling of non-integral or non-long
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // Unlike ==, this treats NaN as equal to NaN, so equals stays reflexive for NaN values.
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }

   
    // Integral values hash from their long value, which matches the long comparison in equals.
    // Integer 5 and Long 5 hash alike.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}
