// Stand-in for the Bukkit API, which no registry serves: the server's online players and its plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    // players join and quit by being added to and removed from this list
    public List<Player> getOnlinePlayers() {
        // Live and modifiable, unlike Bukkit's view.
        return onlinePlayers;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
