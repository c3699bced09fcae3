// Bukkit stand-in: plays the server; its console takes "summon TYPE" and commands such as "mj reload".
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final List<String> calls = new ArrayList<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Player player = proxy(Player.class, Map.of("hasPermission", true));
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        // Keeps the listener and ignores the plugin argument, unlike Bukkit, which rejects
        // listeners from a plugin that is not enabled.
        return (listener, plugin) -> listeners.add(listener);
    }

    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        }));
    }

    public static void start(String mainClass, File folder) throws Exception {
        plugin = (JavaPlugin) Class.forName(mainClass).getConstructor().newInstance();
        plugin.configFile = new File(folder, "config.yml");
        plugin.onEnable();
    }

    public static void console(String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("summon")) {
            EntityType type = EntityType.valueOf(words[1]);
            fire(proxy(EntitySpawnEvent.class, Map.of("getEntityType", type, "getEntity", proxy(LivingEntity.class, Map.of()))));
            fire(proxy(EntityTargetEvent.class, Map.of("getEntityType", type, "getTarget", player)));
            fire(proxy(EntityRegainHealthEvent.class, Map.of("getEntityType", type)));
        } else {
            Command command = plugin.getCommand(words[0]);
            command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private static void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Ignores priority and cancellation state, unlike Bukkit, and calls handlers in
                // registration order.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start(args[0], new File(args[1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; calls.clear()) {
            console(line);
            calls.forEach(System.out::println);
        }
    }
}
