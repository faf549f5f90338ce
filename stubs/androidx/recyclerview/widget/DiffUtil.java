package androidx.recyclerview.widget;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for AndroidX DiffUtil, in the parts the app's own diff loop uses: the callback, the
 * diff result that marks each item, ranges, snakes (diagonal runs of matching items) ordered by
 * SNAKE_COMPARATOR, and postponed moves.
 */
public final class DiffUtil {
    /** Item flags: low five bits of a status; the rest is the matching item's position. */
    static final int NOT_CHANGED = 1;
    static final int CHANGED = 2;
    static final int MOVED_CHANGED = 4;
    static final int MOVED_NOT_CHANGED = 8;
    static final int IGNORE = 16;

    public static final Comparator<Snake> SNAKE_COMPARATOR = (first, second) -> {
        int byOld = Integer.compare(first.a, second.a);
        return byOld != 0 ? byOld : Integer.compare(first.b, second.b);
    };

    /** Diff callback: whether two items have the same contents, whether they are the same item. */
    public abstract static class Callback {
        /**
         * No getChangePayload here, unlike DiffUtil's Callback, which has one that returns null by
         * default.
         */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract int getOldListSize();

        public abstract int getNewListSize();
    }

    /** A range of the old list (a to b) and of the new list (c to d). */
    public static final class Range {
        public int a;
        public int b;
        public int c;
        public int d;

        public Range() {
        }

        public Range(int oldSize, int newSize) {
            this.b = oldSize;
            this.d = newSize;
        }
    }

    /** A run of c matching items from old position a and new position b; d removal, e reverse. */
    public static final class Snake {
        public int a;
        public int b;
        public int c;
        public boolean d;
        public boolean e;
    }

    /** A move waiting for its other end: a the position in its own list, b its current position. */
    public static final class PostponedUpdate {
        public final int a;
        public int b;
        public final boolean c;

        public PostponedUpdate(int positionInOwnList, int currentPosition, boolean removal) {
            this.a = positionInOwnList;
            this.b = currentPosition;
            this.c = removal;
        }
    }

    /**
     * The diff result: b and c hold a status for each old and new item, e and f the list sizes, g
     * whether moves are detected.
     */
    public static final class DiffResult {
        public final int[] b;
        public final int[] c;
        public final int e;
        public final int f;
        /**
         * Fixed at true here; in DiffUtil the caller chooses whether moves are detected.
         */
        public final boolean g = true;
        private final List<Snake> runs;
        private final Callback callback;

        public DiffResult(Callback callback, List<Snake> runs, int[] oldStatuses, int[] newStatuses) {
            this.callback = callback;
            this.runs = runs;
            this.b = oldStatuses;
            this.c = newStatuses;
            Arrays.fill(b, 0);
            Arrays.fill(c, 0);
            this.e = callback.getOldListSize();
            this.f = callback.getNewListSize();
            if (runs.isEmpty() || runs.get(0).a != 0 || runs.get(0).b != 0) {
                runs.add(0, new Snake());
            }
            markItems();
        }

        private void markItems() {
            int oldEnd = e;
            int newEnd = f;
            for (int index = runs.size() - 1; index >= 0; index--) {
                Snake run = runs.get(index);
                int runOldEnd = run.a + run.c;
                int runNewEnd = run.b + run.c;
                for (; oldEnd > runOldEnd; oldEnd--) {
                    if (b[oldEnd - 1] == 0) {
                        findMove(oldEnd - 1, newEnd, index, false);
                    }
                }
                for (; newEnd > runNewEnd; newEnd--) {
                    if (c[newEnd - 1] == 0) {
                        findMove(newEnd - 1, oldEnd, index, true);
                    }
                }
                for (int i = 0; i < run.c; i++) {
                    int oldPosition = run.a + i;
                    int newPosition = run.b + i;
                    int flag = callback.areContentsTheSame(oldPosition, newPosition) ? NOT_CHANGED : CHANGED;
                    b[oldPosition] = (newPosition << 5) | flag;
                    c[newPosition] = (oldPosition << 5) | flag;
                }
                oldEnd = run.a;
                newEnd = run.b;
            }
        }

        /**
         * Looks for the item at position in one list among the unmatched items of the other list
         * before otherEnd, run by run toward the start. A match marks a move: the item found gets
         * the move flag, the item looked for is ignored until the move is dispatched.
         */
        private void findMove(int position, int otherEnd, int runIndex, boolean inOldList) {
            int end = otherEnd;
            for (int index = runIndex; index >= 0; index--) {
                Snake run = runs.get(index);
                int runEnd = inOldList ? run.a + run.c : run.b + run.c;
                for (int other = end - 1; other >= runEnd; other--) {
                    int oldPosition = inOldList ? other : position;
                    int newPosition = inOldList ? position : other;
                    int otherStatus = inOldList ? b[other] : c[other];
                    if (otherStatus == 0 && callback.areItemsTheSame(oldPosition, newPosition)) {
                        int flag = callback.areContentsTheSame(oldPosition, newPosition) ? MOVED_NOT_CHANGED : MOVED_CHANGED;
                        if (inOldList) {
                            c[newPosition] = (oldPosition << 5) | IGNORE;
                            b[oldPosition] = (newPosition << 5) | flag;
                        } else {
                            b[oldPosition] = (newPosition << 5) | IGNORE;
                            c[newPosition] = (oldPosition << 5) | flag;
                        }
                        return;
                    }
                }
                end = inOldList ? run.a : run.b;
            }
        }

        /**
         * Takes the postponed move of the item at position in its own list out of the list, and
         * shifts the current positions of the moves postponed after it.
         */
        public static PostponedUpdate removePostponedUpdate(int position, List<PostponedUpdate> postponed, boolean removal) {
            Iterator<PostponedUpdate> iterator = postponed.iterator();
            PostponedUpdate found = null;
            while (iterator.hasNext()) {
                PostponedUpdate update = iterator.next();
                if (update.a == position && update.c == removal) {
                    found = update;
                    iterator.remove();
                    break;
                }
            }
            while (iterator.hasNext()) {
                PostponedUpdate update = iterator.next();
                update.b += removal ? 1 : -1;
            }
            return found;
        }
    }
}
