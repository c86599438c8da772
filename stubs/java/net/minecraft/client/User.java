// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
