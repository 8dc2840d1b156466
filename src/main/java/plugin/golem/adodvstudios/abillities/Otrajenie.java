/*
 * When one player hits another who holds the reflect permission, a random roll may take half of
 * the hit's damage off the attacker's health. The victim still takes the full hit, because the
 * event itself is left unchanged.
 */
package plugin.golem.adodvstudios.abillities;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Otrajenie implements Listener {
    @EventHandler
    public void onOtrajenie (EntityDamageByEntityEvent e){
        Entity ent = e.getEntity();
        if(ent instanceof Player){
            if(e.getDamager() instanceof Player){
                if(ent.hasPermission(Pemisiions.Otrajenie)){
                    Player damager =  (Player)e.getDamager();
                    Random rnd = new Random();
                    int i = rnd.nextInt(100);
                    // Values 0 to 15 of 0 to 99 give a 16% chance.
                    if(i <= 15){
                        // reflect half of the dealt damage back to the attacker
                        double damage = e.getDamage();
                        // Math.max keeps health from going below zero, since setHealth rejects
                        // negative values; 8 damage against an attacker on 3 health gives 3 - 4 =
                        // -1, clamped to 0.
                        damager.setHealth(Math.max(0.0, damager.getHealth() - (damage/2)));
                    }
                }
            }
        }
    }
}
