/*
 * Permission node strings checked by the ability listeners; interface fields are implicitly public
 * static final.
 */
package plugin.golem.adodvstudios.abillities;

public interface Pemisiions {
    String NoArrowDamage = "gs.noarrow";
    String EntityDamage = "gs.adddamage";
    String Otrajenie = "gs.return";
    String NoFall = "gs.nofall";
    String NoDamageAll = "gs.nodamage";
}
