// Stand-in for the Bukkit API, which no registry serves: a command, named as plugin.yml spells it.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
