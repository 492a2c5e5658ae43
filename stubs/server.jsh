// The start: plays the Bukkit server's part for the plugin that plugin.yml names.
import java.math.BigDecimal;
import java.util.Properties;
import org.bukkit.Bukkit;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import com.earth2me.essentials.Essentials;

Essentials ess = new Essentials();
Bukkit.getPluginManager().enablePlugin("Essentials", ess);
Properties yml = new Properties();
yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
Bukkit.getPluginManager().enablePlugin(yml.getProperty("name"), (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance());
Player steve = new Player("steve");
void type(String command) throws Exception { Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(steve, command)); }
void click(int slot) throws Exception { Bukkit.getPluginManager().callEvent(new InventoryClickEvent(steve, steve.getOpenInventory(), slot)); }
void use() throws Exception { Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, null)); }
void stand(String name) throws Exception { Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, new Block(new BrewingStand(name)))); }
