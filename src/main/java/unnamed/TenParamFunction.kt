package unnamed

/**
 * ResultCallback typed by nine parameter types and a result, declaring no members.
 */
interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : ResultCallback<R>
