// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.zombie.Zombie;

public class ZombieRenderer extends LivingEntityRenderer<Zombie, ZombieRenderState> {
    public ZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public ZombieRenderState createRenderState() {
        return new ZombieRenderState();
    }

    public Identifier getTextureLocation(ZombieRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/zombie/zombie.png");
    }
}
