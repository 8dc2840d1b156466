// Stand-in for the server's part: enables the plug-in plugin.yml names, then fires the hits read.
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
        // The class named by plugin.yml's main key is built with its no-argument constructor and
        // only onEnable runs, unlike a Bukkit server, which also calls onLoad first.
        String main = yml.replaceAll("(?s).*main:\\s*(\\S+).*", "$1");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String node = in.next();
            Player victim = new Player(20, node), attacker = new Player(20, node);
            String kind = in.next();
            double damage = Double.parseDouble(in.next());
            EntityDamageEvent e = switch (kind) {
                case "arrow" -> new EntityDamageByEntityEvent(new Arrow(), victim, DamageCause.PROJECTILE, damage);
                case "player" -> new EntityDamageByEntityEvent(attacker, victim, DamageCause.ENTITY_ATTACK, damage);
                case "zombie" -> new EntityDamageByEntityEvent(new Entity(), victim, DamageCause.ENTITY_ATTACK, damage);
                case "fall" -> new EntityDamageEvent(victim, DamageCause.FALL, damage);
                default -> throw new IllegalArgumentException(kind);
            };
            Bukkit.getPluginManager().callEvent(e);
            System.out.println(e.isCancelled() ? "cancelled"
                    : "damage " + e.getDamage() + ", attacker health " + attacker.getHealth());
        }
    }
}
