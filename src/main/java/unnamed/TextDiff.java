/*
 * Produces a per-character edit script for two char arrays, one command per step. Runs of
 * delimiter characters are aligned by edit distance, while other characters are matched only by
 * position. diff walks both arrays, hands each pair of delimiter runs to diffRange, and flushes
 * leftovers once either array ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Commands: 0 = same, 1 = only in new text, 2 = only in old text.
public class TextDiff {

  public static int[] diff(char[] oldText, char[] newText, Set<Character> delimiters) {
    List<Integer> commands = new ArrayList<>();
    int i = 0; // old
    int j = 0; // new
    while (i != oldText.length || j != newText.length) {
      boolean atEndOfOld = i == oldText.length;
      boolean atEndOfNew = j == newText.length;
      if (atEndOfOld && atEndOfNew) {
        break;
      } else if (atEndOfOld) {
        // Whatever remains of the other array is emitted at once. For example, old "ab" against
        // new "abcd" gives 0, 0, 1, 1.
        addRepeated(commands, newText.length - j, 1);
        break;
      } else if (atEndOfNew) {
        addRepeated(commands, oldText.length - i, 2);
        break;
      }

      boolean oldIsDelimiter = delimiters.contains(oldText[i]);
      boolean newIsDelimiter = delimiters.contains(newText[j]);
      if (oldIsDelimiter && newIsDelimiter) {
        // skipSet, starting from the next index, returns the end of each delimiter run, so both
        // whole runs are diffed together.
        int nextDelimI = skipSet(oldText, i + 1, delimiters);
        int nextDelimJ = skipSet(newText, j + 1, delimiters);
        diffRange(commands, oldText, newText, i, nextDelimI, j, nextDelimJ);
        i = nextDelimI;
        j = nextDelimJ;
      } else if (oldIsDelimiter) {
        commands.add(1);
        j++;
      } else if (newIsDelimiter) {
        commands.add(2);
        i++;
      } else {
        // neither is a delimiter: treat characters as same
        commands.add(0);
        i++;
        j++;
      }
    }

    int[] result = new int[commands.size()];
    for (int k = 0; k < commands.size(); k++) {
      result[k] = commands.get(k);
    }
    return result;
  }

  public static void diffRange(
      List<Integer> commands, char[] oldText, char[] newText, int oldStart, int oldEnd, int newStart, int newEnd) {
    int oldLen = oldEnd - oldStart;
    int newLen = newEnd - newStart;
    int n = Math.max(oldLen, newLen);

    // Runs of equal length are reported as all same without comparing their characters.
    if (oldLen == newLen) {
      addRepeated(commands, n, 0);
      return;
    }

    // Levenshtein table: distance[i][j] is the edit cost between the first i old and the first j
    // new characters of the runs.
    int[][] distance = new int[oldLen + 1][newLen + 1];

    for (int i = 0; i < distance.length; i++) {
      distance[i][0] = i;
    }

    for (int j = 0; j < distance[0].length; j++) {
      distance[0][j] = j;
    }

    for (int i = 1; i < distance.length; i++) {
      for (int j = 1; j < distance[i].length; j++) {
        int cost = oldText[oldStart + (i - 1)] == newText[newStart + (j - 1)] ? 0 : 1;
        distance[i][j] = min3(distance[i - 1][j] + 1, distance[i][j - 1] + 1, distance[i - 1][j - 1] + cost);
      }
    }

    List<Integer> rangeCommands = new ArrayList<>(n * 2);
    int i = distance.length - 1;
    int j = distance[0].length - 1;

    // Walks back from the bottom-right cell. Left moves emit 1, up moves emit 2 and diagonal moves
    // emit 0, and the strict comparisons make the diagonal win ties. Old "  " against new " "
    // yields 2 then 0, which reverses to 0, 2.
    while (i > 0 || j > 0) {
      if (i == 0) {
        // just add inserts
        rangeCommands.add(1);
      } else if (j == 0) {
        // just add deletions
        rangeCommands.add(2);
        i--;
        continue;
      } else {
        int aDel = distance[i][j - 1];
        int bIns = distance[i - 1][j];
        int cRep = distance[i - 1][j - 1];   // replacement

        if (aDel < bIns && aDel < cRep) {
          rangeCommands.add(1);
        } else if (bIns < cRep) {
          rangeCommands.add(2);
          i--;
          continue;
        } else {
          // if replacements and insertions have equal costs, prefer equal chars
          rangeCommands.add(0);
          i--;
        }
      }
      j--;
    }

    // need to reverse order
    for (int k = rangeCommands.size() - 1; k >= 0; k--) {
      commands.add(rangeCommands.get(k));
    }
  }

  public static void addRepeated(List<Integer> commands, int count, int command) {
    for (int i = 0; i < count; i++) {
      commands.add(command);
    }
  }

  /**
   * Returns the first index at or after i whose character is not in set, or array.length if there
   * is none.
   */
  public static int skipSet(char[] array, int i, Set<Character> set) {
    while (i < array.length) {
      if (!set.contains(array[i])) {
        return i;
      }
      i++;
    }
    return array.length;
  }

  public static int min3(int a, int b, int c) {
    return Math.min(a, Math.min(b, c));
  }
}
