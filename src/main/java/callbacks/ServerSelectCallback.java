/*
 * Keeps the server list's activity as a ServerListAdapter selection listener, declaring nothing
 * besides its constructor.
 */
package callbacks;

import android.app.Activity;

import app.server.ServerListAdapter;

/** Receives the server picked on the list; target is the list's screen. */
public final class ServerSelectCallback implements ServerListAdapter.ServerSelectListener {
    public final Activity target;

    public ServerSelectCallback(Activity target) {
        this.target = target;
    }
}
