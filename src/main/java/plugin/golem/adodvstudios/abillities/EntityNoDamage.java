/*
 * Gives players with the no-damage permission a small random chance to take zero damage from a hit
 * by any entity, whatever the attacker type.
 */
package plugin.golem.adodvstudios.abillities;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityNoDamage implements Listener {

    @EventHandler
    public void denyDamage(EntityDamageByEntityEvent e){
        Entity ent = e.getEntity();
        if(ent instanceof Player) {
            if(ent.hasPermission(Pemisiions.NoDamageAll)){
                Random rnd = new Random();
                int i = rnd.nextInt(100);
                // Values 0 to 2 of 0 to 99 give a 3% chance; the damage is set to zero rather than
                // cancelled, so the event still goes ahead.
                if (i<= 2){
                    e.setDamage(0);
                }
            }
        }
    }
}
