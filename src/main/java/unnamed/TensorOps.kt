/*
 * Runs small neural-network layers on FloatTensor values, reading and writing each tensor's flat
 * row-major data array directly. linear, matmul, the transposes, conv1d, maxPool1d, concat and
 * embed return a new tensor, while relu, softmax, flattenFrom and addInPlace change their argument
 * in place. Every op first returns null or does nothing when CrashHandler.containsCrashedObject
 * reports TensorOps. Each op also catches any Throwable, passes it to CrashHandler.handleCrash and
 * returns null where it has a result, so callers must treat null as failure rather than expect an
 * exception.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max

internal object TensorOps {

    @JvmStatic
    fun linear(x: FloatTensor, w: FloatTensor, b: FloatTensor): FloatTensor? {
        // Computes x·w, then adds bias element j to column j of every row; e.g. x [2,3], w [3,4]
        // and b [4] give [2,4]. A null from matmul makes the !! throw, which the catch turns into
        // null.
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            val batch = x.getDimension(0)
            val outF = b.getDimension(0)
            val out = matmul(x, w)
            val biasData = b.data
            val outData = out!!.data
            for (i in 0 until batch) for (j in 0 until outF)
                outData[i * outF + j] += biasData[j]
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun relu(t: FloatTensor) {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return
        try {
            val data = t.data
            // Clamps negatives to zero in place; NaN fails the comparison and is kept.
            for (i in data.indices) if (data[i] < 0f) data[i] = 0f
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
        }
    }

    @JvmStatic
    fun softmax(t: FloatTensor) {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return
        try {
            // Normalises each row of a [batch, n] tensor in place.
            val batch = t.getDimension(0)
            val n = t.getDimension(1)
            val data = t.data
            for (i in 0 until batch) {
                val start = i * n
                val end = start + n
                // Subtracting the row maximum keeps exp from overflowing; row [1,2,3] becomes
                // exp(-2), exp(-1), 1, which divided by their sum of about 1.503 gives about
                // 0.090, 0.245, 0.665.
                var max = Float.NEGATIVE_INFINITY
                for (j in start until end) if (data[j] > max) max = data[j]
                var sum = 0f
                for (j in start until end) {
                    data[j] = exp(data[j] - max)
                    sum += data[j]
                }
                for (j in start until end) data[j] /= sum
            }
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
        }
    }

    @JvmStatic
    fun transpose2d(x: FloatTensor): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            val rows = x.getDimension(0)
            val cols = x.getDimension(1)
            val out = FloatTensor(intArrayOf(cols, rows))
            val xd = x.data
            val od = out.data
            // Element (i, j) at i*cols+j moves to j*rows+i; with rows 2 and cols 3, flat index 1
            // moves to 2.
            for (i in 0 until rows) for (j in 0 until cols) od[j * rows + i] = xd[i * cols + j]
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun transpose3d(x: FloatTensor): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            val b = x.getDimension(0)
            val r = x.getDimension(1)
            val c = x.getDimension(2)
            // Reverses all three axes, so [b, r, c] becomes [c, r, b] and element (i, j, k) lands
            // at (k, j, i).
            val out = FloatTensor(intArrayOf(c, r, b))
            val xd = x.data
            val od = out.data
            for (i in 0 until b)
                for (j in 0 until r)
                    for (k in 0 until c)
                        od[k * b * r + j * b + i] = xd[i * r * c + j * c + k]
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun conv1d(x: FloatTensor, w: FloatTensor): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            // Expects x as [batch, seqLen, inCh] and w as [kernelSize, inCh, outCh]; the middle
            // size of w is never read, and the channel count comes from x.
            val batch = x.getDimension(0)
            val seqLen = x.getDimension(1)
            val inCh = x.getDimension(2)
            val kernelSize = w.getDimension(0)
            val outCh = w.getDimension(2)
            // Stride 1 with no padding and no bias: seqLen 10 with kernel 3 gives 8 output
            // positions.
            val outLen = seqLen - kernelSize + 1
            val out = FloatTensor(intArrayOf(batch, outLen, outCh))
            val xd = x.data
            val od = out.data
            val wd = w.data
            for (b in 0 until batch)
                for (oc in 0 until outCh)
                    for (pos in 0 until outLen) {
                        var sum = 0f
                        for (k in 0 until kernelSize)
                            for (ic in 0 until inCh) {
                                val xi =
                                    b * seqLen * inCh + (pos + k) * inCh + ic
                                val wi =
                                    k * inCh * outCh + ic * outCh + oc
                                sum += xd[xi] * wd[wi]
                            }
                        od[b * outLen * outCh + pos * outCh + oc] = sum
                    }
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun maxPool1d(x: FloatTensor, poolSize: Int): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            val batch = x.getDimension(0)
            val seqLen = x.getDimension(1)
            val outCh = x.getDimension(2)
            // Windows slide one step at a time rather than by poolSize, so seqLen 8 with poolSize
            // 3 gives 6 outputs, each the largest of 3 consecutive values in its channel.
            val outLen = seqLen - poolSize + 1
            val out = FloatTensor(intArrayOf(batch, outLen, outCh))
            val xd = x.data
            val od = out.data
            for (b in 0 until batch)
                for (oc in 0 until outCh)
                    for (pos in 0 until outLen) {
                        val base = b * seqLen * outCh + pos * outCh + oc
                        val dst =
                            b * outLen * outCh + pos * outCh + oc
                        // Starting from negative infinity lets any real input win the first
                        // comparison.
                        od[dst] = Float.NEGATIVE_INFINITY
                        for (i in 0 until poolSize)
                            od[dst] = max(od[dst], xd[base + i * outCh])
                    }
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun concat(tensors: Array<FloatTensor>): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            // Joins 2-D tensors along the feature axis, using the first tensor's batch size; an
            // empty array throws here and yields null.
            val batch = tensors[0].getDimension(0)
            var totalFeatures = 0
            for (t in tensors) totalFeatures += t.getDimension(1)
            val out = FloatTensor(intArrayOf(batch, totalFeatures))
            val outData = out.data
            for (i in 0 until batch) {
                var offset = i * totalFeatures
                for (t in tensors) {
                    val data = t.data
                    val nFeatures = t.getDimension(1)
                    // For [2,3] and [2,5] inputs the output is [2,8], and row 1 takes the first
                    // tensor's 3 values at offset 8 and the second tensor's 5 values at offset 11.
                    System.arraycopy(data, i * nFeatures, outData, offset, nFeatures)
                    offset += nFeatures
                }
            }
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun embed(texts: Array<String>, seqLength: Int, w: FloatTensor): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) {
            return null
        }
        return try {
            val batch = texts.size
            val embedDim = w.getDimension(1)
            val out = FloatTensor(intArrayOf(batch, seqLength, embedDim))
            val outData = out.data
            val wData = w.data
            for (b in 0 until batch) {
                // The loop reads seqLength indices from WordBreaker.vectorize and copies row index
                // of w, a table of embedDim-wide rows, into slot t; an index outside the table
                // makes arraycopy throw, giving null.
                val indices = WordBreaker.vectorize(texts[b], seqLength)
                for (t in 0 until seqLength) System.arraycopy(wData, indices[t] * embedDim, outData, b * seqLength * embedDim + t * embedDim, embedDim)
            }
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }

    @JvmStatic
    fun flattenFrom(x: FloatTensor, startDim: Int) {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return
        try {
            // A tensor whose rank is at or below startDim is left unchanged.
            if (startDim >= x.rank) return
            // Multiplies the trailing sizes, so [2,5,4] flattened from 1 is reshaped in place to
            // [2,20], and startDim 0 gives a single dimension of 40.
            val size = (startDim until x.rank).fold(1) { acc, i -> acc * x.getDimension(i) }
            val shape = IntArray(startDim + 1)
            for (i in 0 until startDim) shape[i] = x.getDimension(i)
            shape[startDim] = size
            x.reshape(shape)
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
        }
    }

    @JvmStatic
    fun addInPlace(x: FloatTensor, b: FloatTensor) {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return
        try {
            // Requires a 3-D x and adds b[k] to every element of channel k, so b needs at least d2
            // values; e.g. x [2,8,16] takes a 16-value bias.
            val d0 = x.getDimension(0)
            val d1 = x.getDimension(1)
            val d2 = x.getDimension(2)
            val xd = x.data
            val bd = b.data
            for (i in 0 until d0)
                for (j in 0 until d1)
                    for (k in 0 until d2)
                        xd[i * d1 * d2 + j * d2 + k] += bd[k]
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
        }
    }

    @JvmStatic
    fun matmul(x: FloatTensor, w: FloatTensor): FloatTensor? {
        if (CrashHandler.containsCrashedObject(TensorOps::class.java)) return null
        return try {
            // Multiplies [batch, inF] by [inF, outF]; inF comes from the first size of w, and the
            // second size of x is not checked.
            val batch = x.getDimension(0)
            val inF = w.getDimension(0)
            val outF = w.getDimension(1)
            val out = FloatTensor(intArrayOf(batch, outF))
            val xd = x.data
            val wd = w.data
            val od = out.data
            for (i in 0 until batch)
                for (k in 0 until outF) {
                    val idx = i * outF + k
                    // Each cell is reset before accumulating, so the result does not depend on the
                    // new tensor's starting contents.
                    od[idx] = 0f
                    for (j in 0 until inF) od[idx] += xd[i * inF + j] * wd[j * outF + k]
                }
            out
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TensorOps::class.java)
            null
        }
    }
}
