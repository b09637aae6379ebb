// Stand-in for a Bukkit server: it loads one plugin jar by its plugin.yml, enables it, and lets
// one online player use it, line by line from standard input. It carries out only the plugin's
// own commands: a command of the server or of another plugin is printed as issued, not run.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final File folder;
    private final PrintStream out;
    private final Server server = new Server();
    private final CommandSender console = new Console();
    public final OnlinePlayer player;
    private JavaPlugin plugin;
    private Map<?, ?> commands = Map.of();

    /** folder is where the server runs: plugins/ is made there. */
    public StandInServer(File folder, String playerName, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.player = new OnlinePlayer(playerName);
        // Each new server replaces the last one here; Bukkit's setServer throws once a server is
        // set.
        Bukkit.setServer(server);
    }

    /** Loads the plugin jar (or a folder laid out like one) by its plugin.yml and enables it. */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        URL descriptionFile = loader.findResource("plugin.yml");
        if (descriptionFile == null) {
            throw new IllegalArgumentException(jar + " holds no plugin.yml");
        }
        Map<?, ?> description;
        try (InputStream in = descriptionFile.openStream()) {
            description = new Yaml().load(in);
        }
        if (description.get("commands") instanceof Map<?, ?> declared) {
            commands = declared;
        }
        File plugins = new File(folder, "plugins");
        plugins.mkdirs();
        plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main")))
                .getDeclaredConstructor().newInstance();
        plugin.init(server, new File(plugins, String.valueOf(description.get("name"))));
        plugin.onEnable();
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** One line typed: "/command args" by the player, "click slot" by the player, else at the console. */
    public void input(String line) {
        if (line.startsWith("/")) {
            player.performCommand(line.substring(1));
        } else if (line.startsWith("click ")) {
            player.click(Integer.parseInt(line.substring("click ".length()).trim()));
        } else if (!dispatch(console, line)) {
            out.println("Unknown command: " + line);
        }
    }

    /** Hands a command that plugin.yml declares to the plugin; false for any other command. */
    private boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String name = words[0].toLowerCase();
        // Only declared names match; Bukkit also accepts the aliases that plugin.yml gives.
        if (!commands.containsKey(name)) {
            return false;
        }
        if (!plugin.onCommand(sender, new Command(name), words[0],
                Arrays.copyOfRange(words, 1, words.length))) {
            // Bukkit instead sends the command's usage text, taken from plugin.yml when it is set
            // there.
            out.println("Usage: /" + words[0]);
        }
        return true;
    }

    public void stop() {
        plugin.onDisable();
        out.println("Disabled");
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: java -jar plotguiplus-stubs-1.0.jar <plugin jar> [player name]");
            System.exit(2);
        }
        StandInServer host = new StandInServer(new File("."), args.length > 1 ? args[1] : "Steve", System.out);
        host.load(new File(args[0]));
        System.out.println(host.player.getName() + " is online. Type /<command>, click <slot>, a console command, or stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.isBlank()) {
                    host.input(line.trim());
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        host.stop();
    }

    private static class Console implements CommandSender {
        @Override
        public String getName() {
            return "CONSOLE";
        }
    }

    /** The one player online. What he would see is printed. */
    public class OnlinePlayer implements Player {
        private final String name;
        private final Inventory own;
        private Inventory top;

        OnlinePlayer(String name) {
            this.name = name;
            this.own = new Inventory(null, 36, name + "'s inventory");
        }

        /** The menu he has open, or null. */
        public Inventory getTopInventory() {
            return top;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Location getLocation() {
            return new Location();
        }

        @Override
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            out.println(name + " hears " + sound);
        }

        @Override
        public boolean performCommand(String command) {
            if (!dispatch(this, command)) {
                out.println(name + " issued server command: /" + command);
            }
            // Always true here; Bukkit gives false when no command is found.
            return true;
        }

        @Override
        public void openInventory(Inventory inventory) {
            // Bukkit first closes the previous view and fires InventoryOpenEvent; here top is
            // simply replaced.
            top = inventory;
            out.println(name + " opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                ItemStack item = inventory.getItem(slot);
                if (item != null) {
                    out.println("  " + slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\"");
                }
            }
        }

        @Override
        public void closeInventory() {
            // No InventoryCloseEvent is fired here, unlike Bukkit.
            if (top != null) {
                out.println(name + " closes \"" + top.getTitle() + "\"");
            }
            top = null;
        }

        /**
         * Clicks a slot as the server numbers them: the open menu's slots first, then his own
         * inventory's below it. A click that no listener cancels takes the item out of the slot.
         */
        void click(int rawSlot) {
            if (top == null) {
                out.println(name + " has no inventory open");
                return;
            }
            Inventory clicked = rawSlot < top.getSize() ? top : own;
            int slot = clicked == top ? rawSlot : rawSlot - top.getSize();
            InventoryClickEvent event = new InventoryClickEvent(this, top, clicked, slot);
            server.getPluginManager().callEvent(event);
            if (!event.isCancelled() && clicked.getItem(slot) != null) {
                clicked.setItem(slot, null);
                out.println(name + " takes the item out of slot " + rawSlot);
            }
        }
    }
}
