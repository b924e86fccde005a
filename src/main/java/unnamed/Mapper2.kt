package unnamed

/**
 * Maps one model into another; the cart and voucher layers inject one of these per conversion.
 */
abstract class Mapper2<P, R> {
    abstract fun map(from: P): R
}
