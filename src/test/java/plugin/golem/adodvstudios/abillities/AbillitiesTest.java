/*
 * Tests the plug-in's damage handlers by sampling. Each test builds fresh damage events with
 * chosen permissions and fires them through the shared plugin manager. It then counts how often a
 * predicate sees an event changed. assertOdds checks that count against the expected chance, so
 * odds of 0 require that none of the 2000 events changes.
 */
package plugin.golem.adodvstudios.abillities;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Predicate;
import java.util.function.Supplier;
import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AbillitiesTest {
    @BeforeAll
    static void enable() {
        // Runs once before all tests, since every test fires its events through the one static
        // plugin manager.
        new Main().onEnable();
    }

    static EntityDamageByEntityEvent hit(Entity damager, String permission) {
        // The victim is a fresh player at 20 health that holds only the given permission and takes
        // 10 damage with cause ENTITY_ATTACK, even when the damager is an arrow.
        return new EntityDamageByEntityEvent(damager, new Player(20, permission), DamageCause.ENTITY_ATTACK, 10);
    }

    static EntityDamageEvent hurt(String permission, DamageCause cause) {
        return new EntityDamageEvent(new Player(20, permission), cause, 10);
    }

    static double attackerHealth(EntityDamageEvent e) {
        // Only valid for events from hit whose damager is a Player; any other event fails one of
        // the casts.
        return ((Player) ((EntityDamageByEntityEvent) e).getDamager()).getHealth();
    }

    // Fires 2000 events; the share changed must lie within 6 standard deviations of the odds, which
    // a correct run misses less than once in 10^7.
    static void assertOdds(double odds, Supplier<EntityDamageEvent> event, Predicate<EntityDamageEvent> changed) {
        int hits = 2000, count = 0;
        for (int i = 0; i < hits; i++) {
            EntityDamageEvent e = event.get();
            Bukkit.getPluginManager().callEvent(e);
            if (changed.test(e)) count++;
        }
        // With odds 0.26 the mean is 520 and the spread is sqrt(384.8) ≈ 19.6, so counts from 403
        // to 637 pass; with odds 0 the bound is 0 and any single change fails.
        assertTrue(Math.abs(count - hits * odds) <= 6 * Math.sqrt(hits * odds * (1 - odds)), count + " of " + hits);
    }

    @Test
    void arrowHitsAreSometimesCancelled() {
        assertOdds(0.26, () -> hit(new Arrow(), Pemisiions.NoArrowDamage), EntityDamageEvent::isCancelled);
        assertOdds(0, () -> hit(new Entity(), Pemisiions.NoArrowDamage), EntityDamageEvent::isCancelled);
    }

    @Test
    void hitsSometimesDealNothing() {
        assertOdds(0.03, () -> hit(new Entity(), Pemisiions.NoDamageAll), e -> e.getDamage() == 0);
    }

    @Test
    void hitsSometimesDealTwoMore() {
        // Here the attacker holds the permission and the victim holds none; 10 damage becoming 12
        // counts as changed.
        assertOdds(0.21, () -> hit(new Player(20, Pemisiions.EntityDamage), ""), e -> e.getDamage() == 12);
        assertOdds(0, () -> hit(new Entity(), Pemisiions.EntityDamage), e -> e.getDamage() == 12);
    }

    @Test
    void fallsAreSometimesCancelled() {
        assertOdds(0.06, () -> hurt(Pemisiions.NoFall, DamageCause.FALL), EntityDamageEvent::isCancelled);
        assertOdds(0, () -> hurt(Pemisiions.NoFall, DamageCause.PROJECTILE), EntityDamageEvent::isCancelled);
    }

    @Test
    void attackerSometimesLosesHalfTheDamage() {
        assertOdds(0.16, () -> hit(new Player(20), Pemisiions.Otrajenie), e -> e.getDamage() == 10 && attackerHealth(e) == 15);
        // Losing half of 10 would take an attacker at 2 health to -3, so the test expects its
        // health to stop at 0.
        assertOdds(0.16, () -> hit(new Player(2), Pemisiions.Otrajenie), e -> attackerHealth(e) == 0);
    }

    @Test
    void withoutPermissionNothingChanges() {
        assertOdds(0, () -> hit(new Arrow(), "gs.none"), EntityDamageEvent::isCancelled);
        assertOdds(0, () -> hit(new Player(20), "gs.none"), e -> e.getDamage() != 10 || attackerHealth(e) != 20);
        assertOdds(0, () -> hurt("gs.none", DamageCause.FALL), EntityDamageEvent::isCancelled);
    }
}
