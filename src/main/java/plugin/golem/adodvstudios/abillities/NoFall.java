/*
 * Gives players with the no-fall permission a random chance to ignore fall damage.
 */
package plugin.golem.adodvstudios.abillities;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoFall implements Listener {

    /**
     * HIGH priority makes this run after LOW and NORMAL listeners of the same event, so it gets a
     * later say on cancelling.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onFall(EntityDamageEvent e) {
        if(e.getEntity() instanceof Player){
            if(e.getCause() == EntityDamageEvent.DamageCause.FALL){
                if(e.getEntity().hasPermission(Pemisiions.NoFall)){
                    Random rnd = new Random();
                    int i = rnd.nextInt(100);
                    // Values 0 to 5 of 0 to 99 give a 6% chance.
                    if(i <= 5) e.setCancelled(true);
                }
            }
        }
    }
}
