// The tests: each job played through the plugin as stubs/server.jsh starts it.
import org.bukkit.*;
import org.bukkit.inventory.*;
int passed, failed;
void check(String what, boolean ok) { if (ok) passed++; else { failed++; System.out.println("FAILED: " + what); } }
<E> E call(E event) throws Exception { Bukkit.getPluginManager().callEvent(event); return event; }
String last() { return steve.messages.get(steve.messages.size() - 1); }
int money() { return ess.getUser(steve).getMoney().intValue(); }
Inventory shop = ZenbeDor.Main.ZenbeDor;

// Shop by command
type("/zenbedor x");
check("other command", steve.getOpenInventory() == null);
type("/ZenbeDor");
check("shop", steve.getOpenInventory() == shop);

// Shop by brewing stand
steve.closeInventory();
stand("§eOther");
check("other name", steve.getOpenInventory() == null);
check("stand", call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, new Block(new BrewingStand("§ezenbedor")))).isCancelled() && steve.getOpenInventory() == shop);
steve.op = steve.sneaking = true;
stand("§eZenbeDor");
check("op sneaking", steve.getOpenInventory().getName().equals("§eZenbeDor"));
steve.op = steve.sneaking = false;

// Buy a ticket
ess.getUser(steve).giveMoney(new BigDecimal(650000));
check("cancelled", call(new InventoryClickEvent(steve, shop, 1)).isCancelled());
ItemStack ticket = steve.getInventory().getItem(0);
check("ticket bought", money() == 150000 && ticket.getItemMeta().getDisplayName().equals("§7500k ZenbeDor") && ticket.getItemMeta().getLore().equals(Arrays.asList("§7Prize: §e$1,000,000", "§7Chance: §e1 out of 10 per use")));
type("/zenbedor");
click(1);
check("not enough money", last().equals("§6Not enough money!") && money() == 150000 && steve.getOpenInventory() == null && steve.getInventory().getItem(1) == null);
for (int i = 1; i < 36; i++) steve.getInventory().setItem(i, new ItemStack(Material.PAPER));
type("/zenbedor");
click(0);
check("full inventory", last().equals("§oYour Inventory is full.") && money() == 150000 && steve.getOpenInventory() == null);

// Play a ticket
steve.heldSlot = 1;
use();
check("plain paper", steve.getItemInHand().getType() == Material.PAPER);
steve.heldSlot = 0;
ticket.setAmount(300);
boolean each = true;
int before = money(), won = 0;
for (int i = 299; i > 0; i--) { use(); each &= ticket.getAmount() == i; if (last().equals("§7You won! You recieved §e$1,000,000§7!")) won++; }
check("one a use", each);
check("prize", money() == before + won * 1000000 && won > 0 && steve.messages.contains("§7You lost! Try §e§nagain§7."));
for (int i = 0; i < 1000 && !(i > 0 && last().startsWith("§7You won!")); i++) { steve.getInventory().setItem(0, ticket); use(); }
BukkitRunnable.tick(600);
check("last ticket", steve.getItemInHand().getType() == Material.AIR && String.join("", steve.messages).endsWith("§7You won! You recieved §e$1,000,000§7!§e§l3§e§l2§e§l1"));

System.out.println("\n" + passed + " passed, " + failed + " failed");
/exit passed == 13 && failed == 0 ? 0 : 1
