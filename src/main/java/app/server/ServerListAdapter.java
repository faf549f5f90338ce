/*
 * Shows a list of servers, one row each with flag, long country name, ping text and a selected or
 * unselected icon. A row counts as selected when its IP equals the "server_ip" stored in
 * preferences, the value ServerClickListener writes on a tap. Each bind attaches a new
 * ServerClickListener for that row's server. The constructor copies the given list and stores the
 * preferences in a static field used by every bind.
 */
package app.server;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ServerSelectCallback;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import model.ServerInfo;

import util.PrefsManager;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter for Server List - Shows countries name, flag and more info
 */

public final class ServerListAdapter extends RecyclerView.Adapter {

    /**
     * Static, so all adapters share the PrefsManager passed to the most recently constructed one;
     * onBindViewHolder dereferences it, so an adapter must be constructed before any bind.
     */
    public static PrefsManager prefs;
    /**
     * The adapter's own copy; ServerDiffCallback reads it as the old list.
     */
    public final ArrayList<ServerInfo> servers = new ArrayList<>();
    public final ServerSelectListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        ServerInfo server = servers.get(position);

        View root = viewHolder.root;
        Context context = root.getContext();
        // With nothing stored the default empty string is used, so no row with a non-empty IP is
        // marked selected.
        boolean selected = Objects.equals(prefs.sharedPreferences.getString("server_ip", ""), server.ip);
        ImageView imageIvSelect = viewHolder.selectedIcon;
        ImageView imageIvUnSelect = viewHolder.unselectedIcon;
        if (selected){
            imageIvUnSelect.setVisibility(View.GONE);
            imageIvSelect.setVisibility(View.VISIBLE);
        }else {
            imageIvUnSelect.setVisibility(View.VISIBLE);
            imageIvSelect.setVisibility(View.GONE);
        }
        // The flag is looked up by the short country code, lowercased and trimmed; for example "
        // US" looks up "us".
        int iconId = AppUtils.getDrawableId(context, server.countryShort.toLowerCase()
                .trim());
        Log.d("flagNames",server.countryLong+ "m:"+server.countryShort);
        // A result of 0 is treated as no matching flag, and the globe icon is shown instead.
        if (iconId == 0) iconId = AppUtils.getDrawableId(context,"globe_icon");
        viewHolder.flagIcon.setImageResource(iconId);
        viewHolder.countryText.setText(server.countryLong);
        String name = context.getString(R.string.format_ping, server.ping);
        viewHolder.pingText.setText(name);
        // A new listener on each bind, so a recycled row always reports the server it currently
        // shows.
        root.setOnClickListener(new ServerClickListener(viewHolder, server));
    }

    @Override
    public final int getItemCount() {
        return servers == null ? 0 : servers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.server_list_item, parent, false);
        return new ServerViewHolder(view, listener);
    }

    public ServerListAdapter(ArrayList<ServerInfo> servers, ServerSelectCallback listener, PrefsManager preferences) {
        this.servers.clear();
        // Copies the element references, so later adds or removals on the caller's list do not
        // change this adapter.
        this.servers.addAll(servers);
        this.listener = listener;
        prefs = preferences;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Looks up the row's child views once when the row is inflated, so binds only set values.
     */
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final View root;

        public final TextView countryText;

        public final TextView pingText;


        public final ImageView selectedIcon;

        public final ImageView unselectedIcon;

        public final ImageView flagIcon;

        /**
         * ServerClickListener casts this to ServerSelectCallback to reach the activity.
         */
        public final ServerSelectListener listener;

        public ServerViewHolder(View view, ServerSelectListener listener) {
            super(view);
            this.root = view;


            this.countryText = view.findViewById(R.id.txt_server_country);
            this.pingText = view.findViewById(R.id.txt_speed);
            this.selectedIcon = view.findViewById(R.id.img_selected);
            this.unselectedIcon = view.findViewById(R.id.img_unselect);
            this.flagIcon = view.findViewById(R.id.flag);


            this.listener = listener;
        }
    }

    public interface ServerSelectListener {

    }
}
