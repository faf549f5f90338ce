/*
 * Tells DiffUtil how the adapter's current server list differs from a new one. The old list is
 * read from adapter.servers at call time, so the diff must be computed before that list is
 * replaced. Items match by host name alone; contents match when host name, IP and long country
 * name all agree.
 */
package app.server;

import androidx.recyclerview.widget.DiffUtil;

import model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

public final class ServerDiffCallback extends DiffUtil.Callback {

    public final ServerListAdapter adapter;
    public final List<ServerInfo> newServers;

    public ServerDiffCallback(ServerListAdapter adapter, ArrayList<ServerInfo> newServers) {
        this.adapter = adapter;
        this.newServers = newServers;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ServerInfo oldCounter = adapter.servers.get(oldItemPosition);
        ServerInfo newCounter = newServers.get(newItemPosition);

        // Ping, speed, port and protocol are not compared, so a change in only those fields does
        // not rebind the row and the shown ping stays as it was.
        return oldCounter.hostName.equals(newCounter.hostName) &&
                oldCounter.ip.equals(newCounter.ip) &&
                oldCounter.countryLong.equals(newCounter.countryLong);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ServerInfo oldCounter = adapter.servers.get(oldItemPosition);
        ServerInfo newCounter = newServers.get(newItemPosition);

        // Two servers with the same host name count as the same item even if their IP differs;
        // areContentsTheSame then decides whether the row is rebound.
        return oldCounter.hostName.equals(newCounter.hostName);
    }

    @Override
    public final int getOldListSize() {
        return adapter.servers.size();
    }

    @Override
    public final int getNewListSize() {
        return newServers.size();
    }
}
