/*
 * Takes a freshly fetched server list, groups it by country and keeps the first three of each
 * group in ServerNumberComparator order, then pushes the result into the ChangeServerActivity
 * adapter. An empty adapter gets a single range insertion. Otherwise the run computes an inline
 * Myers diff against the adapter's current items and sends the resulting removals, insertions,
 * moves and changes through a batching callback. It then replaces the non-starred rows of the
 * server table with the kept servers in one transaction, and finally swaps the shimmer view for
 * the list as ShowContentRunnable does.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import app.server.ServerDiffCallback;
import app.server.ServerListAdapter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import model.ServerInfo;

import app.ui.actions.ServerNumberComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Keeps the best servers per country, updates the adapter and stores the list in the database.
public final class UpdateServersRunnable implements Runnable {
    /**
     * The raw fetched list handed in through the constructor; it is only read during a run.
     */
    public final List<ServerInfo> servers;
    /**
     * Gives access to the activity whose adapter, database helper and binding are used.
     */
    public final ChangeServerActivity.ServerRefreshTaskState taskState;

    @Override
    public final void run() {
        ChangeServerActivity changeServerActivity = this.taskState.activity;
        List<ServerInfo> list = this.servers;

        // Group servers by country
        Map<String, List<ServerInfo>> serversByCountry = new HashMap<>();
        for (ServerInfo server : list) {
            // A null countryLong forms its own group, because HashMap accepts a null key.
            String countryKey = server.countryLong;
            serversByCountry.putIfAbsent(countryKey, new ArrayList<>());
            serversByCountry.get(countryKey).add(server);
        }

        // Keep at most three servers per country after sorting
        ArrayList<ServerInfo> topServers = new ArrayList<>();
        // Country order in topServers follows HashMap iteration, so it is not fixed across runs.
        for (List<ServerInfo> serverGroup : serversByCountry.values()) {
            Collections.sort(serverGroup, new ServerNumberComparator());
            // For example, a group of five keeps indices 0 to 2 and a group of two keeps both;
            // subList is a view, but addAll copies its elements out.
            List<ServerInfo> bestThree = serverGroup.subList(0, Math.min(3, serverGroup.size()));
            topServers.addAll(bestThree);
        }

        ServerListAdapter serverAdapter = changeServerActivity.adapter;
        ArrayList<ServerInfo> currentServers = serverAdapter.servers;

        // With nothing shown yet there is nothing to diff, so the whole new list is announced as
        // one insertion starting at position 0.
        if (currentServers.isEmpty()) {
            currentServers.clear();
            currentServers.addAll(topServers);
            serverAdapter.mObservable.notifyItemRangeInserted(0, topServers.size());
        } else {
            // Compute the difference between the old and the new list (Myers diff)
            ServerDiffCallback diffCallback = new ServerDiffCallback(serverAdapter, topServers);
            int oldSize = serverAdapter.servers.size();
            int newSize = topServers.size();
            ArrayList snakes = new ArrayList();
            ArrayList ranges = new ArrayList();
            // ranges works as a stack. It starts with the whole old-versus-new area, and each
            // popped range is split around its snake into a before part and an after part, both
            // pushed back.
            ranges.add(new DiffUtil.Range(oldSize, newSize));
            // offset centres diagonal k at index offset + k. With 4 old and 2 new items it is 2 +
            // 6 = 8, giving arrays of 16 entries, which leaves room for every diagonal plus the
            // delta shift.
            int offset = Math.abs(oldSize - newSize) + (oldSize + newSize);
            int arraySize = offset * 2;
            int[] forward = new int[arraySize];
            int[] backward = new int[arraySize];
            // Ranges that yield no snake are kept here and reused for the split below instead of
            // allocating new ones.
            ArrayList recycledRanges = new ArrayList();

            while (!ranges.isEmpty()) {
                DiffUtil.Range range = (DiffUtil.Range) ranges.remove(ranges.size() - 1);
                // Range fields a and b are read as the old start and end, and c and d as the new
                // start and end.
                int oldStart = range.a;
                int oldEnd = range.b;
                int newStart = range.c;
                int newEnd = range.d;
                int oldCount = oldEnd - oldStart;
                int newCount = newEnd - newStart;
                DiffUtil.Snake snake;
                findSnake:
                {
                    // If either side is empty no snake exists. The range is recycled, and its
                    // leftover items surface as removals or insertions during dispatch.
                    if (oldCount >= 1 && newCount >= 1) {
                        int delta = oldCount - newCount;
                        // Half the edit budget suffices because the forward and backward searches
                        // meet in the middle; for 4 old and 2 new items it is (4 + 2 + 1) / 2 = 3.
                        int maxSteps = (oldCount + newCount + 1) / 2;
                        int fillStart = offset - maxSteps - 1;
                        int fillEnd = offset + maxSteps + 1;
                        // Only the slice this range can touch is reset. Forward starts at x 0 and
                        // backward at x oldCount, shifted by delta because the backward search
                        // runs on diagonal k + delta.
                        Arrays.fill(forward, fillStart, fillEnd, 0);
                        Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldCount);
                        // The two paths can first overlap in the forward pass only when delta is
                        // odd, and in the backward pass only when it is even, so only one side
                        // checks.
                        boolean checkInForward = delta % 2 != 0;
                        for (int step = 0; step <= maxSteps; step++) {
                            // Forward pass
                            for (int k = -step; k <= step; k += 2) {
                                int x;
                                boolean removal;
                                // Takes the further-reaching neighbour. Coming from diagonal k + 1
                                // keeps x and adds a new item; coming from k - 1 advances x and
                                // drops an old item; the edge diagonals have only one neighbour.
                                if (k == -step || (k != step && forward[offset + k - 1] < forward[offset + k + 1])) {
                                    x = forward[offset + k + 1];
                                    removal = false;
                                } else {
                                    x = forward[offset + k - 1] + 1;
                                    removal = true;
                                }
                                // y follows from the diagonal, since k = x - y.
                                int y = x - k;
                                // Slides along matching items as far as they go; this run of equal
                                // items is the snake.
                                while (x < oldCount && y < newCount && diffCallback.areItemsTheSame(oldStart + x, newStart + y)) {
                                    x++;
                                    y++;
                                }
                                forward[offset + k] = x;
                                // On overlap the snake is built as follows: a is the old x reached
                                // by the backward path, b the matching new y, and c the overlap
                                // length. d records whether the step into it removed an item, and
                                // e is false for a forward-pass hit.
                                if (checkInForward && k >= delta - step + 1 && k <= delta + step - 1
                                        && x >= backward[offset + k]) {
                                    snake = new DiffUtil.Snake();
                                    snake.a = backward[offset + k];
                                    snake.b = snake.a - k;
                                    snake.c = forward[offset + k] - backward[offset + k];
                                    snake.d = removal;
                                    snake.e = false;
                                    break findSnake;
                                }
                            }
                            // Backward pass
                            for (int k = -step; k <= step; k += 2) {
                                int backwardK = k + delta;
                                int x;
                                boolean removal;
                                // Mirrors the forward choice while moving toward the start: from
                                // diagonal k - 1 x stays, and from k + 1 x steps back by one.
                                if (backwardK == step + delta || (backwardK != -step + delta
                                        && backward[offset + backwardK - 1] < backward[offset + backwardK + 1])) {
                                    x = backward[offset + backwardK - 1];
                                    removal = false;
                                } else {
                                    x = backward[offset + backwardK + 1] - 1;
                                    removal = true;
                                }
                                int y = x - backwardK;
                                // Slides backward while the preceding old and new items match.
                                while (x > 0 && y > 0 && diffCallback.areItemsTheSame(oldStart + x - 1, newStart + y - 1)) {
                                    x--;
                                    y--;
                                }
                                backward[offset + backwardK] = x;
                                // With an even delta, overlap is checked here against the forward
                                // x on the same diagonal; e is set true to mark a backward-pass
                                // snake.
                                if (!checkInForward && backwardK >= -step && backwardK <= step
                                        && forward[offset + backwardK] >= x) {
                                    snake = new DiffUtil.Snake();
                                    snake.a = backward[offset + backwardK];
                                    snake.b = snake.a - backwardK;
                                    snake.c = forward[offset + backwardK] - backward[offset + backwardK];
                                    snake.d = removal;
                                    snake.e = true;
                                    break findSnake;
                                }
                            }
                        }
                        throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                    }
                    snake = null;
                }
                if (snake != null) {
                    // Zero-length snakes still split the range but are not stored.
                    if (snake.c > 0) {
                        snakes.add(snake);
                    }
                    // Converts the snake from range-relative to absolute positions.
                    snake.a = oldStart + snake.a;
                    snake.b = newStart + snake.b;
                    DiffUtil.Range previousRange = recycledRanges.isEmpty() ? new DiffUtil.Range() : (DiffUtil.Range) recycledRanges.remove(recycledRanges.size() - 1);
                    previousRange.a = oldStart;
                    previousRange.c = newStart;
                    // The before part ends where the snake starts. For a forward-pass snake, the
                    // single edit step leading into it also belongs before it, so the end shrinks
                    // by one on the old side (removal) or the new side (insertion).
                    if (snake.e) {
                        previousRange.b = snake.a;
                        previousRange.d = snake.b;
                    } else {
                        if (snake.d) {
                            previousRange.b = snake.a - 1;
                            previousRange.d = snake.b;
                        } else {
                            previousRange.b = snake.a;
                            previousRange.d = snake.b - 1;
                        }
                    }
                    ranges.add(previousRange);
                    // The popped range object is reused as the after part, starting past the
                    // snake. For a backward-pass snake the edit step follows the snake, so one
                    // extra old or new item is skipped.
                    if (snake.e) {
                        if (snake.d) {
                            range.a = snake.a + snake.c + 1;
                            range.c = snake.b + snake.c;
                        } else {
                            range.a = snake.a + snake.c;
                            range.c = snake.b + snake.c + 1;
                        }
                    } else {
                        range.a = snake.a + snake.c;
                        range.c = snake.b + snake.c;
                    }
                    ranges.add(range);
                } else {
                    recycledRanges.add(range);
                }
            }

            // Snakes come out in stack order, so they are sorted with DiffUtil.SNAKE_COMPARATOR
            // before the positional walk below.
            Collections.sort(snakes, DiffUtil.SNAKE_COMPARATOR);
            DiffUtil.DiffResult result = new DiffUtil.DiffResult(diffCallback, snakes, forward, backward);

            // Adapter data is replaced before any notify call, so the RecyclerView finds the new
            // items when it reacts.
            currentServers.clear();
            currentServers.addAll(topServers);

            // BatchingListUpdateCallback merges consecutive events of the same kind into one call
            // on the adapter callback.
            AdapterListUpdateCallback callback = new AdapterListUpdateCallback(serverAdapter);
            BatchingListUpdateCallback batchingCallback;
            if ((Object) callback instanceof BatchingListUpdateCallback) {
                batchingCallback = (BatchingListUpdateCallback) (Object) callback;
            } else {
                batchingCallback = new BatchingListUpdateCallback(callback);
            }

            // Dispatch the updates from the last snake to the first
            final ArrayList postponedUpdates = new ArrayList();
            // Snakes are walked from the end, so edits at higher positions never shift the
            // positions still to be processed.
            int snakeIndex = snakes.size() - 1;
            int posOld = result.e;
            int posNew = result.f;
            while (snakeIndex >= 0) {
                DiffUtil.Snake snake = (DiffUtil.Snake) snakes.get(snakeIndex);
                int snakeSize = snake.c;
                int endOld = snake.a + snakeSize;
                int endNew = snake.b + snakeSize;
                // Old items between this snake's end and the current old cursor are not matched by
                // the snake, so they leave the list.
                if (endOld < posOld) {
                    int removeCount = posOld - endOld;
                    // When result.g is false the whole gap is one removal call; otherwise each
                    // item is examined for its flag, from the highest position down.
                    if (!result.g) {
                        batchingCallback.onRemoved(endOld, removeCount);
                    } else {
                        while (true) {
                            removeCount--;
                            if (removeCount < 0) {
                                break;
                            }
                            int position = endOld + removeCount;
                            // The low five bits hold the flag, and the rest, shifted right by 5,
                            // is passed to DiffUtil.DiffResult.removePostponedUpdate. Any flag other than 0, 4, 8 or 16 throws.
                            int flag = result.b[position] & 31;
                            if (flag != 0) {
                                if (flag == 4 || flag == 8) {
                                    DiffUtil.PostponedUpdate update = DiffUtil.DiffResult.removePostponedUpdate(result.b[position] >> 5, postponedUpdates, false);
                                    // Flags 4 and 8 both report a move to the position taken from
                                    // the paired postponed update; 4 also reports a change at that
                                    // target.
                                    batchingCallback.onMoved(position, update.b - 1);
                                    if (flag == 4) {
                                        int movedTo = update.b - 1;
                                        batchingCallback.onChanged(movedTo, 1, null);
                                    }
                                } else if (flag == 16) {
                                    // This item is deferred by recording its position, so that a
                                    // later removePostponedUpdate lookup can pair it.
                                    postponedUpdates.add(new DiffUtil.PostponedUpdate(position, position, true));
                                } else {
                                    throw new IllegalStateException("unknown flag for pos " + position + " " + Long.toBinaryString((long) flag));
                                }
                            } else {
                                // A plain removal shifts every pending postponed position down by
                                // one, keeping the recorded positions current.
                                batchingCallback.onRemoved(position, 1);
                                Iterator iterator = postponedUpdates.iterator();
                                while (iterator.hasNext()) {
                                    ((DiffUtil.PostponedUpdate) iterator.next()).b--;
                                }
                            }
                        }
                    }
                }
                if (endNew < posNew) {
                    int addCount = posNew - endNew;
                    if (!result.g) {
                        // Insertions are placed at endOld, the old-side position just after this
                        // snake, because everything beyond it has already been handled.
                        batchingCallback.onInserted(endOld, addCount);
                    } else {
                        while (true) {
                            addCount--;
                            if (addCount >= 0) {
                                int position = endNew + addCount;
                                int flag = result.c[position] & 31;
                                if (flag != 0) {
                                    if (flag == 4 || flag == 8) {
                                        // The paired postponed entry gives the current position of
                                        // the item that moves to endOld.
                                        int movedFrom = DiffUtil.DiffResult.removePostponedUpdate(result.c[position] >> 5, postponedUpdates, true).b;
                                        batchingCallback.onMoved(movedFrom, endOld);
                                        if (flag == 4) {
                                            batchingCallback.onChanged(endOld, 1, null);
                                        }
                                    } else if (flag == 16) {
                                        // A deferred insertion is recorded with endOld, so a later
                                        // removal can pair with it.
                                        postponedUpdates.add(new DiffUtil.PostponedUpdate(position, endOld, false));
                                    } else {
                                        throw new IllegalStateException("unknown flag for pos " + position + " " + Long.toBinaryString((long) flag));
                                    }
                                } else {
                                    // A plain insertion shifts every pending postponed position up
                                    // by one.
                                    batchingCallback.onInserted(endOld, 1);
                                    Iterator iterator2 = postponedUpdates.iterator();
                                    while (iterator2.hasNext()) {
                                        ((DiffUtil.PostponedUpdate) iterator2.next()).b++;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Items inside a snake match, but any whose flag is 2 is still reported as changed
                // so its row is rebound.
                for (int i = snakeSize - 1; i >= 0; i--) {
                    if ((result.b[snake.a + i] & 31) == 2) {
                        batchingCallback.onChanged(snake.a + i, 1, null);
                    }
                }
                // Moves the cursors to the snake start, so the gap before the next, earlier snake
                // is measured up to here.
                posOld = snake.a;
                posNew = snake.b;
                snakeIndex--;
            }
            // The batching callback holds the last merged event until this call; without it the
            // final update would never reach the adapter.
            batchingCallback.dispatchLastEvent();
        }

        SQLiteDatabase writableDatabase = changeServerActivity.dbHelper.getWritableDatabase();
        // The delete and all inserts share one transaction, so they commit together.
        writableDatabase.beginTransaction();

        // Do not delete starred servers
        writableDatabase.delete("server", "is_starred = 0", null);

        // Each kept server becomes one row, and a starred one is written with is_starred 1.
        for (ServerInfo serverInfo : topServers) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("host_name", serverInfo.hostName);
            contentValues.put("ip_address", serverInfo.ip);
            contentValues.put("score", Integer.valueOf(serverInfo.score));
            contentValues.put("ping", serverInfo.ping);
            contentValues.put("speed", Long.valueOf(serverInfo.speed));
            contentValues.put("country_long", serverInfo.countryLong);
            contentValues.put("country_short", serverInfo.countryShort);
            contentValues.put("vpn_sessions", Long.valueOf(serverInfo.vpnSessions));
            contentValues.put("uptime", Long.valueOf(serverInfo.uptime));
            contentValues.put("total_users", Long.valueOf(serverInfo.totalUsers));
            contentValues.put("total_traffic", serverInfo.totalTraffic);
            contentValues.put("log_type", serverInfo.logType);
            contentValues.put("operator_name", serverInfo.operatorName);
            contentValues.put("operator_message", serverInfo.operatorMessage);
            contentValues.put("config_data", serverInfo.ovpn);
            contentValues.put("port", Integer.valueOf(serverInfo.port));
            contentValues.put("protocol", serverInfo.protocol);
            contentValues.put("is_old", Integer.valueOf(0));
            contentValues.put("is_starred", Integer.valueOf(serverInfo.starred ? 1 : 0));

            writableDatabase.insert("server", null, contentValues);
        }

        // Marking success before endTransaction commits the work; ending without it would roll the
        // delete and inserts back.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
        writableDatabase.close();

        // Hides the shimmer (8 is View.GONE) and shows the list and close button (0 is
        // View.VISIBLE) once the data is in place.
        View view = this.taskState.activity.binding.shimmerRecyclerView;
        view.setVisibility(8);
        View view2 = this.taskState.activity.binding.recyclerView;
        view2.setVisibility(0);
        this.taskState.activity.binding.toolBar.btnClose.setVisibility(0);
    }

    /**
     * The raw ArrayList reference is stored as the servers list without being copied.
     */
    public UpdateServersRunnable(ChangeServerActivity.ServerRefreshTaskState serverRefreshTaskState, ArrayList arrayList) {
        this.taskState = serverRefreshTaskState;
        this.servers = arrayList;
    }
}
