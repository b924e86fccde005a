/*
 * A pair of lower and upper SimpleType bounds that is never changed in place: each override builds
 * a new z. Q0 applies T0 to both bounds, O0 applies w.g to both, S0 and X0 change only the lower
 * bound, and lowerType matches V0.
 */
package unnamed

class z(val lowerBound: SimpleType, val upperBound: SimpleType) : AbstractSimpleType() {
    override fun Q0(flag: Boolean): z = z(V0().T0(flag), upperBound.T0(flag))

    override fun S0(replacement: wd): z = z(V0().U0(replacement), upperBound)

    override fun V0(): SimpleType = lowerBound

    override fun X0(newDelegate: SimpleType): z = z(newDelegate, upperBound)

    fun lowerType(): SimpleType = V0()

    override fun O0(w: w64): z {
      val q = w.g(V0()) as SimpleType
      val upperBound = w.g(upperBound) as SimpleType
      return z(q, upperBound)
    }
  }
