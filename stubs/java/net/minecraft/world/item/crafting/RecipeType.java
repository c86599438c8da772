// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>("minecraft:smelting");
    private final String id;

    private RecipeType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
