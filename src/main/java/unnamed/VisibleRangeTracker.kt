/*
 * Compares the current visible index range with the previous one. Indices at or past itemCount
 * that left the range go into addedPages, and those that entered it go into removedPages. Each
 * tracked update rebuilds both lists and then stores the new range as previous. reset puts all
 * four bounds back to -1, so the next tracked update seeds the previous range as 0..itemCount-1.
 */
package unnamed

class VisibleRangeTracker {
    var previousFirst = -1
    var previousLast = -1
    var firstVisible = -1
    var lastVisible = -1
    val addedPages = mutableListOf<Int>()
    val removedPages = mutableListOf<Int>()

    fun update(firstVisible: Int = 0, lastVisible: Int = 0, clearPrevious: Int = 0, itemCount:Int = 0) {
        // A non-zero clearPrevious keeps the stored visible range and treats everything before
        // firstVisible as the previous range; it also skips the addedPages loops in the first two
        // branches.
        if (clearPrevious != 0) {
            previousFirst = 0
            previousLast = this.firstVisible - 1
        } else {
            this.firstVisible = firstVisible
            this.lastVisible = lastVisible
        }
        if (this.firstVisible < 0 || this.lastVisible < 0) {
            return
        }
        addedPages.clear()
        removedPages.clear()
        var newFirst = this.firstVisible
        var newLast = this.lastVisible
        // only ranges reaching itemCount or beyond are tracked
        if(newLast < itemCount) return
        if (newFirst != previousFirst || newLast != previousLast) {
            if (previousLast == -1) {
                previousFirst = 0
                previousLast = itemCount - 1
            }
            // Example: itemCount 10, previous 8..12, new 10..14; leaving indices 8 and 9 are below
            // 10 and are skipped, while 13 and 14 go into removedPages.
            if (newFirst > previousFirst) {
                if (clearPrevious == 0) {
                    for (i in previousFirst until newFirst) {
                        if(i >= itemCount)
                        addedPages.add(i)
                    }
                }
                newLast = this.lastVisible
                if (newLast > previousLast) {
                    var i = previousLast + 1
                    while (i <= newLast) {
                        if(i >= itemCount)
                        removedPages.add(i)
                        i++
                    }
                }
            } else if (newFirst < previousFirst) {
                for (i in newFirst until previousFirst) {
                    if(i >= itemCount)
                    removedPages.add(i)
                }
                if (previousLast > newLast && clearPrevious == 0) {
                    var i = newLast + 1
                    while (i <= previousLast) {
                        if(i >= itemCount)
                        addedPages.add(i)
                        i++
                    }
                }
            } else {
                if (newLast > previousLast) {
                    for (i in previousLast+1..newLast) {
                        if(i >= itemCount)
                        removedPages.add(i)
                    }
                } else {
                    var i = newLast + 1
                    while (i <= previousLast) {
                        if(i >= itemCount)
                        addedPages.add(i)
                        i++
                    }
                }
            }
            // The range is stored only when it changed, so a repeated call with the same bounds
            // still clears both lists but records nothing.
            previousFirst = this.firstVisible
            previousLast = this.lastVisible
            AppLogger.logVerbose("outinVP", "$itemCount   ${this.firstVisible}-${this.lastVisible}   $removedPages---$addedPages--")
        }
    }

    fun reset() {
        previousFirst = -1
        previousLast = -1
        firstVisible = -1
        lastVisible = -1
    }
}
