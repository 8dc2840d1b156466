// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    /**
     * Real Bukkit returns the server's manager.
     */
    public static PluginManager getPluginManager() { return pluginManager; }
}
