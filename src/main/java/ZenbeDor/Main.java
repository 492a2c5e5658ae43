/*
 * Runs a money lottery on the Essentials economy. A shared nine-slot shop inventory lists paper
 * tickets whose lore holds the price, prize and odds. Players open the shop with /zenbedor or by
 * right-clicking a brewing stand with the matching name, and clicking a slot charges the price and
 * hands over a ticket. Right-clicking a held ticket looks its display name up in the shop, reads
 * the prize and odds from that shop item's lore, and either pays out or just consumes one ticket.
 * The lore text is the only place prices and odds live, so its exact format is what every handler
 * parses.
 */
package ZenbeDor;

import com.earth2me.essentials.Essentials;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.BrewingStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable and used for every balance read and payment, so the handlers assume the
	 * Essentials plugin is loaded.
	 */
	Essentials ess = null;

	public void onEnable() {
		ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * One inventory shared by all players and built when the class loads; the handlers recognise
	 * it by its title.
	 */
	public static Inventory ZenbeDor = Bukkit.createInventory(null, 9, "ZenbeDor Shop");
	static {

		createButton(new ItemStack(Material.PAPER), ZenbeDor, 0, "§7150k ZenbeDor",
				"§7Price: §e$150,000", "§7Prize: §e$300,000", "§7Chance: §e1 out of 5 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 1, "§7500k ZenbeDor",
				"§7Price: §e$500,000", "§7Prize: §e$1,000,000", "§7Chance: §e1 out of 10 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 2, "§71Mill ZenbeDor",
				"§7Price: §e$1,000,000", "§7Prize: §e$2,000,000", "§7Chance: §e1 out of 15 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 3, "§75Mill ZenbeDor",
				"§7Price: §e$5,000,000", "§7Prize: §e$10,000,000", "§7Chance: §e1 out of 20 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 4, "§710Mill ZenbeDor",
				"§7Price: §e$10,000,000", "§7Prize: §e$20,000,000", "§7Chance: §e1 out of 25 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 5, "§750Mill ZenbeDor",
				"§7Price: §e$50,000,000", "§7Prize: §e$100,000,000", "§7Chance: §e1 out of 30 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 6, "§7100Mill ZenbeDor",
				"§7Price: §e$100,000,000", "§7Prize: §e$200,000,000", "§7Chance: §e1 out of 35 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 7, "§7500Mill ZenbeDor",
				"§7Price: §e$500,000,000", "§7Prize: §e$1,000,000,000", "§7Chance: §e1 out of 40 per use");
		createButton(new ItemStack(Material.PAPER), ZenbeDor, 8, "§71Bil ZenbeDor",
				"§7Price: §e$1,000,000,000", "§7Prize: §e$2,000,000,000", "§7Chance: §e1 out of 45 per use");
	}

	/**
	 * Copies the icon so the caller's stack is left as it was, then stamps the name and lore and
	 * puts the item in the given slot, replacing whatever was there.
	 */
	private static void createButton(ItemStack icon, Inventory inv, int slot, String name, String... lore) {
		ItemStack item = new ItemStack(icon);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		inv.setItem(slot, item);
	}

	/**
	 * Returns the meta of the first shop item whose display name equals the held item's, or null
	 * if none matches or the held item has no name, so tickets are valued by the shop's lore
	 * rather than their own.
	 */
	private static ItemMeta shopTicket(ItemMeta held) {
		if (held == null || !held.hasDisplayName()) {
			return null;
		}
		for (ItemStack item : ZenbeDor.getContents()) {
			if (item != null && item.hasItemMeta() && held.getDisplayName().equals(item.getItemMeta().getDisplayName())) {
				return item.getItemMeta();
			}
		}
		return null;
	}

	@EventHandler
	public void Lotto(InventoryClickEvent e) {
		try {
			Player p = (Player) e.getWhoClicked();
			// Comparing titles limits the handler to clicks inside the shop; a click outside any
			// inventory leaves nothing to compare, and the catch below ends the handler silently.
			if (e.getClickedInventory().getName() != ZenbeDor.getName()) {
				return;
			}
			// Cancelling keeps the shop item in place, and updateInventory resyncs the client's
			// view.
			e.setCancelled(true);
			p.updateInventory();
			// A full inventory is refused before any money is taken.
			if (p.getInventory().firstEmpty() == -1) {
				p.sendMessage("§oYour Inventory is full.");
				p.closeInventory();
				return;
			}
			if (e.getCurrentItem().getType() == Material.AIR) {return;
	    	}
				ItemMeta meta = e.getCurrentItem().getItemMeta();
				String price = null;
				String prize = null;
				String chance = null;
				for (String s : meta.getLore()) {
					if (s.startsWith("§7Price: ")) {
						// Example: "§7Price: §e$150,000" loses its colours, dollar sign, commas
						// and label, leaving "150000" for Double.valueOf.
						price = ChatColor.stripColor(s).replace("$", "").replace(",", "").replace("Price:", "").trim();
					}
					if (s.startsWith("§7Prize: ")) {
						// The prize and chance lines keep their colour codes so the ticket's lore
						// matches the shop format.
						prize = s;
					}
					if (s.startsWith("§7Chance: ")) {
						chance = s;
					}
				}
				double dprice = Double.valueOf(price);
				// Money is taken only when the balance covers the price; otherwise the shop closes
				// and nothing is given.
				if (ess.getUser(p.getName()).getMoney().doubleValue() >= dprice) {
					ess.getUser(p.getName()).takeMoney(new BigDecimal(dprice));
				} else {
					p.sendMessage("§6Not enough money!");
					p.closeInventory();
					p.updateInventory();
					return;
				}
				// The bought ticket keeps only the prize and chance lines
				ItemStack ticket = new ItemStack(Material.PAPER, 1);
				ItemMeta ticketMeta = ticket.getItemMeta();
				ticketMeta.setDisplayName(meta.getDisplayName());
				List<String> lore = new ArrayList<String>();
				lore.add(prize);
				lore.add(chance);
				ticketMeta.setLore(lore);
				ticket.setItemMeta(ticketMeta);
				p.getInventory().addItem(ticket);
			} catch (Exception e1) {
		}
	}

	@EventHandler
	public void useTicket(PlayerInteractEvent e) {
		try {
			// An empty hand makes getItem null, which throws here and is swallowed by the catch,
			// so only paper goes further.
			if(e.getItem().getType() != Material.PAPER){return;}
			if ((e.getAction().equals(Action.RIGHT_CLICK_AIR)) || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {
				if (e.getPlayer().getItemInHand().getType() == Material.PAPER){
				e.setCancelled(true);
				String chance = null;
				String prize = null;
				// The lore comes from the matching shop item; an unknown name makes shopTicket
				// return null, and the catch ends the handler with nothing consumed.
				for (String s : shopTicket(e.getPlayer().getItemInHand().getItemMeta()).getLore()) {
					if (s.startsWith("§7Prize: ")) {
						prize = ChatColor.stripColor(s).replace("$", "").replace(",", "").replace("Prize:", "").trim();
					}
					if (s.startsWith("§7Chance: ")) {
						// Example: "§7Chance: §e1 out of 5 per use" becomes "5".
						chance = ChatColor.stripColor(s).replace("Chance:", "").replace("1 out of ", "").replace(" per use", "").trim();
					}
				}
				if (ChatColor.stripColor(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()).contains(" ZenbeDor")) {
					// nextInt(5) yields 0 to 4, so the value 1 comes up one time in five, matching
					// the odds in the lore.
					if (new Random().nextInt(Integer.valueOf(chance)) == 1) {
						ess.getUser(e.getPlayer()).giveMoney(new BigDecimal(Double.valueOf(prize)));
						if (e.getPlayer().getItemInHand().getAmount() > 1) {
							e.getPlayer().getItemInHand().setAmount(e.getPlayer().getItemInHand().getAmount() - 1);
						} else {
							e.getPlayer().setItemInHand( new ItemStack(Material.AIR));
							// These three messages are scheduled only when the last ticket of a
							// stack wins, 540, 560 and 580 ticks later, about 27, 28 and 29
							// seconds at 20 ticks per second.
							new BukkitRunnable()
							{
							  public void run()
							  {
								  e.getPlayer().sendMessage("§e§l3");
							  }
							}.runTaskLater(this, 540);
							new BukkitRunnable()
							{
							  public void run()
							  {
								  e.getPlayer().sendMessage("§e§l2");
							  }
							}.runTaskLater(this, 560);
							new BukkitRunnable()
							{
							  public void run()
							  {
								  e.getPlayer().sendMessage("§e§l1");
							  }
							}.runTaskLater(this, 580);
						}
						e.getPlayer().sendMessage("§7You won! You recieved §e$" + NumberFormat.getInstance().format(Double.valueOf(prize)) + "§7!");
						return;
					}
					// A loss consumes one ticket the same way a win does.
					if (e.getPlayer().getItemInHand().getAmount() > 1) {
						e.getPlayer().getItemInHand().setAmount(e.getPlayer().getItemInHand().getAmount() - 1);
					} else {
						e.getPlayer().setItemInHand( new ItemStack(Material.AIR));
					}
					e.getPlayer().sendMessage("§7You lost! Try §e§nagain§7.");
				}
			}
		}
		} catch (Exception localException) {
		}
	}

	@EventHandler
	public void openLotterygui(PlayerCommandPreprocessEvent e) {
		// Only this exact command, in any letter case, opens the shop; the event is not cancelled,
		// so the command goes on to normal handling.
		if ((e.getMessage().equalsIgnoreCase("/zenbedor"))) {
			e.getPlayer().openInventory(ZenbeDor);
	}
	}

	@EventHandler
	public void openLottery(PlayerInteractEvent e) {
		try {
			if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
				return;
			}
			Player p = e.getPlayer();
			// Any clicked block that is not a brewing stand fails this cast, and the catch ends
			// the handler.
			BrewingStand b = (BrewingStand) e.getClickedBlock().getState();
			if (b.getInventory().getName().equalsIgnoreCase("§eZenbeDor")) {
				p.openInventory(ZenbeDor);
				e.setCancelled(true);
				// A sneaking operator gets the stand's own inventory instead, replacing the shop
				// view that was just opened.
				if ((p.isSneaking()) && (p.isOp())) {
					e.setCancelled(true);
					p.openInventory(b.getInventory());
				}
			}
		} catch (Exception localException) {
		}
	}
}
