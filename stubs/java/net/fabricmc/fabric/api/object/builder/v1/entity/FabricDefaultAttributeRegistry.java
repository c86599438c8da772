// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {}

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        DefaultAttributes.SUPPLIERS.put(type, attributes);
    }
}
