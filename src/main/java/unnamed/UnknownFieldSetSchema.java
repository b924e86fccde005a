/*
 * Adapts messages of type t to schema p0 by keeping their unknown-field data, a q0, in
 * t.unknownFields. g reads it, p writes it, o delegates to p, and j calls h on it. f swaps a
 * stored q0.c() for the result of q0.j() before returning it. The five writers a to e each pass a
 * value to a q0 through m.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.l0;
import com.google.crypto.tink.shaded.protobuf.p0;
import com.google.crypto.tink.shaded.protobuf.q0;
import com.google.crypto.tink.shaded.protobuf.s0;
import com.google.crypto.tink.shaded.protobuf.t;
import com.google.crypto.tink.shaded.protobuf.t0;

import java.io.IOException;

public class UnknownFieldSetSchema extends p0<q0, q0> {

  @Override
  public q0 g(Object message) {
    return ((t) message).unknownFields;
  }

  @Override
  public int i(q0 message) {
    return message.e();
  }

  @Override
  public q0 n() {
    return q0.j();
  }

  @Override
  public void a(q0 message, int fieldNumber, int value) {
    // The writers differ in value type and in the second argument to s0.c: 5 for int, 1 and 0 for
    // the two long writers, 3 for q0 and 2 for g.
    message.m(s0.c(fieldNumber, 5), value);
  }

  @Override
  public void b(q0 message, int fieldNumber, long value) {
    message.m(s0.c(fieldNumber, 1), value);
  }

  @Override
  public void c(q0 message, int fieldNumber, q0 subMessage) {
    message.m(s0.c(fieldNumber, 3), subMessage);
  }

  @Override
  public void d(q0 message, int fieldNumber, g value) {
    message.m(s0.c(fieldNumber, 2), value);
  }

  @Override
  public void e(q0 message, int fieldNumber, long value) {
    message.m(s0.c(fieldNumber, 0), value);
  }

  @Override
  public void j(Object message) {
    ((t) message).unknownFields.h();
  }

  @Override
  public q0 f(Object message) {
    q0 unknowns = g(message);
    // This is an identity check against q0.c(). The replacement is stored through p, so later g
    // calls return it.
    if (unknowns == q0.c()) {
      unknowns = q0.j();
      p(message, unknowns);
    }
    return unknowns;
  }

  @Override
  public int h(q0 unknowns) {
    return unknowns.d();
  }

  @Override
  public boolean q(l0 reader) {
    return false;
  }

  @Override
  public q0 k(q0 destination, q0 source) {
    // Uses equals rather than identity, and returns destination untouched when source equals
    // q0.c().
    return source.equals(q0.c())
        ? destination
        : q0.i(destination, source);
  }

  @Override
  public void o(Object target, q0 builder) {
    p(target, builder);
  }

  @Override
  public void p(Object message, q0 unknownFields) {
    ((t) message).unknownFields = unknownFields;
  }

  @Override
  public q0 r(q0 unknowns) {
    unknowns.h();
    return unknowns;
  }

  @Override
  public void s(q0 unknownFields, t0 writer) throws IOException {
    unknownFields.o(writer);
  }

  @Override
  public void t(q0 unknownFields, t0 writer) throws IOException {
    unknownFields.q(writer);
  }
}
