/*
 * Handles a tap on one server row: writes the chosen server's fields through the activity's
 * PrefsManager editor and commits them, then hands the server to the next screen. When the
 * change-server activity is the task root it starts MainActivity with the server as the
 * "serverextra" extra; otherwise it returns the server as the activity's result. In both cases the
 * activity finishes.
 */
package app.server;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import callbacks.ServerSelectCallback;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.ChangeServerActivity;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import model.ServerInfo;

import util.PrefsManager;

public final class ServerClickListener implements View.OnClickListener {

    public final ServerListAdapter.ServerViewHolder holder;
    public final ServerInfo server;

    @Override
    public final void onClick(View v) {
        // The holder's listener must be a ServerSelectCallback whose target is a
        // ChangeServerActivity, or this cast throws ClassCastException.
        ChangeServerActivity activity = (ChangeServerActivity) ((ServerSelectCallback) holder.listener).target;
        PrefsManager prefsManager = activity.prefs;
        SharedPreferences.Editor editor = prefsManager.editor;
        editor.putString("server_hostname", server.hostName);
        editor.putString("server_ip", server.ip);
        editor.putString("server_country_long", server.countryLong);
        editor.putString("server_country_short", server.countryShort);
        editor.putLong("server_speed", server.speed);
        editor.putString("server_ping", server.ping);
        editor.putString("server_protocol", server.protocol);
        editor.putString("server_ovpn", server.ovpn);
        editor.putInt("server_port", server.port);
        // commit() writes synchronously, so the new "server_ip" is stored before ServerListAdapter
        // next reads it to mark the selected row.
        editor.commit();
        PrefsManager ipPrefs = activity.prefs;
        SharedPreferences.Editor ipEditor = ipPrefs.editor;
        ipEditor.putString("server_ip", server.ip);
        ipEditor.commit();
        Log.d("setIntentResult", server.countryLong+"");
        // A task root has no screen behind it, so finishing alone would close the app;
        // MainActivity is started instead of returning a result.
        if (activity.isTaskRoot()) {
            Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
            intent.putExtra("serverextra", server);
            activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("serverextra", server);
            // -1 is Activity.RESULT_OK, so the caller receives the server in "serverextra".
            activity.setResult(-1, intent2);
        }
        activity.finish();
    }

    public ServerClickListener(ServerListAdapter.ServerViewHolder holder, ServerInfo server) {
        this.holder = holder;
        this.server = server;
    }
}
