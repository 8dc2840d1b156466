/*
 * Plugin entry point: on enable it logs a banner, then registers each ability listener with the
 * server's plugin manager so their handlers start getting events.
 */
package plugin.golem.adodvstudios.abillities;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    @Override
    public void onEnable() {
    Bukkit.getLogger().info("—.—.—.—.—.—.—.—.—.—.—.—.");
    Bukkit.getLogger().info("GOLEM SERVER Abillities!");
    Bukkit.getLogger().info("—.—.—.—.—.—.—.—.—.—.—.—.");
        loadclass(new ArrowDamage());
        loadclass(new EntityNoDamage());
        loadclass(new PlayerDamage());
        loadclass(new NoFall());
        loadclass(new Otrajenie());
    }
    public void loadclass(Listener c){
        Bukkit.getPluginManager().registerEvents(c ,this);
    }
}
