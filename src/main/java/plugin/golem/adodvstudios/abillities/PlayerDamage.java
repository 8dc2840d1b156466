package plugin.golem.adodvstudios.abillities;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDamage implements Listener {
    @EventHandler
    public void onDamagePlayer(EntityDamageByEntityEvent e){
        if(e.getDamager() instanceof Player){
            if(e.getDamager().hasPermission(Pemisiions.EntityDamage)){
                Random rnd = new Random();
                int i = rnd.nextInt(100);
                // Values 0 to 20 of 0 to 99 give a 21% chance; the permission holder is the attacking
                // player, so their hit deals 2 extra.
                if(i<= 20){
                    double damage = e.getDamage();
                    e.setDamage(damage + 2);
                }
            }
        }
    }
}
