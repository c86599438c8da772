// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer;

import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private final List<String> recorded;

    public GameRenderer(List<String> recorded) {
        this.recorded = recorded;
    }

    public Camera getMainCamera() {
        return mainCamera;
    }

    /**
     * Records only; no activation animation.
     */
    public void displayItemActivation(ItemStack stack) {
        recorded.add("item activation " + stack);
    }
}
