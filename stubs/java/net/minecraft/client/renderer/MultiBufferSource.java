// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.rendertype.RenderType;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> pending = new HashMap<>();
        private final List<String> recorded;

        public BufferSource(List<String> recorded) {
            this.recorded = recorded;
        }

        public VertexConsumer getBuffer(RenderType type) {
            return pending.computeIfAbsent(type, t -> new BufferBuilder());
        }

        /**
         * This stub records the vertex count instead of drawing, and a type with no pending buffer
         * records nothing.
         */
        public void endBatch(RenderType type) {
            BufferBuilder b = pending.remove(type);
            if (b != null) {
                recorded.add("draw " + type + " " + b.vertices.size() + " vertices");
            }
        }
    }
}
