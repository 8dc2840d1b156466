/*
 * Gives players who hold the no-arrow permission a random chance to ignore a hit from an arrow.
 * The check runs on every entity-on-entity damage event.
 */
package plugin.golem.adodvstudios.abillities;

import java.util.Random;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ArrowDamage implements Listener {
    @EventHandler
    public void onArrowDamage(EntityDamageByEntityEvent e) {
        Entity ent = e.getEntity();
        if (ent instanceof Player) {
            if (ent.hasPermission(Pemisiions.NoArrowDamage)) {
                if (e.getDamager() instanceof Arrow) {
                    Random rnd = new Random();
                    int i = rnd.nextInt(100);
                    // nextInt(100) yields 0 to 99, so values 0 to 25 give a 26% chance; cancelling
                    // drops the whole hit.
                    if (i <= 25) e.setCancelled(true);
                }
            }
        }
    }
}
