// Stand-in for a Minecraft server, which no registry serves: it loads the plug-in from the
// plugin.yml on the class path as a server does, and lets a user play one player by typing.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private static final String HELP = "Type /command args, left, right, left block, right block, click N, put N, shift or quit NAME.";
    public final Server server = new Server();
    public final World world = new World();
    public final Player me = join("Steve", 0, 64, 0);
    public final Player alex = join("Alex", 120, 64, -40);
    public final Player notch = join("Notch", -75, 70, 210);
    // what the typing player holds
    public ItemStack hand = new ItemStack(Material.COMPASS);
    private final Map<String, Command> commands = new HashMap<>();
    private final JavaPlugin plugin;

    public Console() throws ReflectiveOperationException {
        for (int i = 1; i <= 3; i++) {
            new Mob(new Location(world, 8 * i, 64, 5));
        }
        // an item frame on a wall
        new Entity(new Location(world, 2, 65, -3));
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        // Aliases in plugin.yml are not registered, unlike on a server.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(), new Command(name.toString()));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    private Player join(String name, double x, double y, double z) {
        Player player = new Player(name, new Location(world, x, y, z));
        server.getOnlinePlayers().add(player);
        return player;
    }

    // "/name args": a command that plugin.yml declares goes to the plug-in, as on a server
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // as a server does, it sends the command's usage when onCommand returns false
            if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // Only the command's name is sent; a server sends plugin.yml's usage, with
                // <command> replaced, when the command has one.
                sender.sendMessage("/" + command.getName());
            }
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            System.out.println("[Server] " + e);
        }
    }

    // one input line from the typing player
    public void run(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "left", "right" -> server.getPluginManager().callEvent(new PlayerInteractEvent(me,
                    Action.valueOf(words[0].toUpperCase() + (line.endsWith("block") ? "_CLICK_BLOCK" : "_CLICK_AIR")), hand));
            case "click", "put", "shift" -> {
                // a slot outside the open menu is a click outside it: no clicked inventory, as on a server;
                // "put N" clicks slot N with the held item, "shift" shift-clicks the held item in Steve's own inventory
                Inventory open = me.getOpenInventory();
                boolean shift = words[0].equals("shift");
                int slot = shift ? 0 : Integer.parseInt(words[1]);
                Inventory clicked = open != null && slot >= 0 && slot < open.getSize() ? open : null;
                if (shift) {
                    clicked = new Inventory(36, me.getName());
                    clicked.addItem(hand);
                }
                InventoryClickEvent event = new InventoryClickEvent(me, clicked, slot, shift);
                server.getPluginManager().callEvent(event);
                // unless the click is cancelled, the held item goes into the menu: into slot N if it is empty, or the first empty slot
                if (!words[0].equals("click") && !event.isCancelled() && event.getClickedInventory() != null && open != null
                        && hand.getType() != Material.AIR && (shift || event.getCurrentItem() == null)) {
                    if (shift) {
                        open.addItem(hand);
                    } else {
                        open.setItem(slot, hand);
                    }
                    System.out.println("[" + me.getName() + "] puts " + hand.getType() + " into \"" + open.getTitle() + "\"");
                    hand = new ItemStack(Material.AIR);
                }
            }
            // Fires no PlayerQuitEvent, unlike a server; the player only leaves the list.
            case "quit" -> System.out.println(server.getOnlinePlayers().remove(Bukkit.getPlayerExact(words[1]))
                    ? words[1] + " left the game" : "No player " + words[1] + " online");
            default -> {
                if (line.startsWith("/")) {
                    dispatch(me, line);
                } else {
                    System.out.println(HELP);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        System.out.println("Effect_Commands is enabled. You are Steve at " + console.me.getLocation() + ", holding a compass;"
                + " Alex is at " + console.alex.getLocation() + ", Notch at " + console.notch.getLocation() + ".");
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            Inventory before = console.me.getOpenInventory();
            try {
                console.run(line);
            } catch (RuntimeException e) {
                System.out.println("[Server] " + e);
            }
            console.report(before);
        }
    }

    // what each player was told and heard, the menu that opened, and the typing player's state
    private void report(Inventory before) {
        for (Player player : List.of(me, alex, notch)) {
            player.heard.forEach(text -> System.out.println("[" + player.getName() + "] " + text));
            player.heard.clear();
        }
        Inventory open = me.getOpenInventory();
        if (before != null && open == null) {
            System.out.println("[" + me.getName() + "] closes \"" + before.getTitle() + "\"");
        }
        if (open != null && open != before) {
            System.out.println("[" + me.getName() + "] opens \"" + open.getTitle() + "\" (" + open.getSize() + " slots):");
            for (int i = 0; i < open.getSize(); i++) {
                if (open.getItem(i) != null) {
                    System.out.println("  slot " + i + ": " + open.getItem(i).getType() + " \"" + open.getItem(i).getItemMeta().getDisplayName() + "\"");
                }
            }
        }
        String effects = me.getActivePotionEffects().stream().map(e -> e.getType() + " " + e.getAmplifier()).collect(Collectors.joining(", "));
        long mobs = world.getEntities().stream().filter(e -> e instanceof Mob).count();
        long others = world.getEntities().stream().filter(e -> !(e instanceof Mob || e instanceof Player)).count();
        System.out.println(me.getName() + ": " + me.getGameMode() + " | holding " + hand.getType() + " | effects: " + (effects.isEmpty() ? "none" : effects)
                + " | time " + world.getTime() + " | mobs " + mobs + ", other entities " + others + " | compass target " + (me.getCompassTarget() == null ? "spawn" : me.getCompassTarget()));
    }
}
